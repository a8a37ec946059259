/*
 * Supplies the creation extras for a view model kept in another owner's store: it resolves the
 * shared lazy owner and returns that owner's default extras, or the empty extras object when it
 * has none.
 */
package app.trafficinfo.nav;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreationExtrasProducer(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (hasDefaults) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        // Falls back to the empty instance both when the owner has no default factory and when it
        // reports null extras.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
