package app.timetable.bookmarkhistory;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies creation extras for the view model. The owner's defaults are used when it offers a
 * default factory.
 */
public final class DefaultCreationExtrasProvider extends t20.k_2 implements s20.a_2 {
    public final h20.f ownerLazy;

    public DefaultCreationExtrasProvider(h20.f ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = androidx.fragment.app.o0_2.c(this.ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        i1.a_2 extras;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        // The fallback is used when the owner has no default factory or returns null extras.
        if (extras == null)
            extras = i1.a_2.a_3.b;
        return extras;
    }
}
