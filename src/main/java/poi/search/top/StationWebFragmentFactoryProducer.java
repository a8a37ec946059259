package poi.search.top;

import androidx.fragment.app.Fragment;

/**
 * Producer for the view model factory, preferring the shared owner's factory over this fragment's
 * own.
 */
public final class StationWebFragmentFactoryProducer extends t20.k_2 implements s20.a_2 {
    public final Fragment fragment;
    public final h20.f owner;

    public StationWebFragmentFactoryProducer(Fragment fragment, h20.f owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.f1_2 storeOwner = androidx.fragment.app.o0_2.c(owner);
        androidx.lifecycle.r_2 defaultsOwner;
        // The owner's factory is used only when the owner implements androidx.lifecycle.r_2 and
        // returns a non-null factory.
        if (storeOwner instanceof androidx.lifecycle.r_2) {
            defaultsOwner = (androidx.lifecycle.r_2) storeOwner;
        } else {
            defaultsOwner = null;
        }
        // Falls back to this fragment's factory when the owner provides none.
        androidx.lifecycle.d1.b_2 defaultViewModelProviderFactory;
        if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
            // This fragment's own factory is the fallback, so a factory is always returned.
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        d30.d0_2.R(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
