/*
 * Supplies CreationExtras for the view model kept in the parent fragment's store. It reads the
 * owner from the lazy that ParentStoreProvider and ParentFactoryProvider also use.
 */
package poi.tenant;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;

public final class ParentExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ParentExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    /**
     * Extras come from the parent owner. If it has no default factory or its extras are null, this
     * falls back to androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE.
     */
    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        // The first read runs requireParentFragment through the lazy, so this throws if the
        // fragment has no parent fragment at that time.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.lazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        return (factoryOwner == null || (creationExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
