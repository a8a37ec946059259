/*
 * Supplies the CreationExtras for building a view model, taken from a lazily resolved
 * ViewModelStoreOwner. In SearchResultFragment the same Lazy is shared with the store and factory
 * providers, so all three read one owner.
 */
package poi.search.top;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        androidx.lifecycle.viewmodel.CreationExtras extras = null;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // The result falls back to CreationExtras.Empty in two cases: the owner does not implement
        // HasDefaultViewModelProviderFactory, or it returns null extras. So the caller never gets
        // null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
