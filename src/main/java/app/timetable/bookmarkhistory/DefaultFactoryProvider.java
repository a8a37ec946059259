package app.timetable.bookmarkhistory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Chooses the view model factory: the owner's default factory first, then this fragment's own.
 */
public final class DefaultFactoryProvider extends t20.k_2 implements s20.a_2 {
    public final Fragment fragment;
    public final h20.f ownerLazy;

    public DefaultFactoryProvider(Fragment fragment, h20.f ownerLazy) {
        super(0);
        this.fragment = fragment;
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

        ViewModelProvider.Factory factory;
        resolve: {
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    break resolve;
                }
            }

            // The fragment is built with a TimetableBookmarkFragment, so this reaches the final
            // HiltBaseFragment override. That override passes the superclass factory through
            // r00.a_2.b.
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // The message is a fixed label passed along with the result, not something the code
        // derives.
        d30.d0_2.R(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
