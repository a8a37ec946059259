package poi.tenant;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import t20.k_2;

public final class ParentExtrasProvider extends k_2 implements s20.a_2 {
    public final h20.f lazy;

    public ParentExtrasProvider(h20.f lazy) {
        super(0);
        this.lazy = lazy;
    }

    /**
     * Extras come from the parent owner. If it has no default factory or its extras are null, this
     * falls back to i1.a_2.a_3.b.
     */
    @Override
    public final Object invoke() {
        i1.a_2 creationExtras;
        ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.c(this.lazy);
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        return (factoryOwner == null || (creationExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) ? i1.a_2.a_3.b : creationExtras;
    }
}
