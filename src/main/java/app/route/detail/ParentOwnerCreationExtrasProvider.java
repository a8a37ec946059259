package app.route.detail;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Uses the parent owner's default creation extras when it provides a default factory. If it does
 * not, or returns null, the extras are Empty.
 */
public final class ParentOwnerCreationExtrasProvider extends t20.k_2 implements s20.a_2 {
    public final h20.f owner;

    public ParentOwnerCreationExtrasProvider(h20.f owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = androidx.fragment.app.o0_2.c(owner);
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
