/*
 * Supplies creation extras for the view model from the lazily resolved owner.
 */
package poi.search.top;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;

public final class StationWebFragmentExtrasProducer extends Lambda implements Function0 {
    public final Lazy owner;

    public StationWebFragmentExtrasProducer(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Extras are read only when the owner also implements androidx.lifecycle.HasDefaultViewModelProviderFactory. Otherwise,
        // or when the owner returns null, the empty default below is used.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        // Any owner not implementing the defaults interface drops straight to the empty extras.
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (hasDefaults) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        // A null from the owner is also replaced by CreationExtras.Empty.INSTANCE, so this never
        // returns null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
