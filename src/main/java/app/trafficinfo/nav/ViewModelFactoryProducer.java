package app.trafficinfo.nav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.d1;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;

import coroutines.d0_2;

/**
 * Supplies the factory for the shared view model. The calling fragment's own factory is used only
 * when the owner is not an r_2 or returns null.
 */
public final class ViewModelFactoryProducer extends t20.k_2 implements s20.a_2 {
    public final Fragment fragment;
    public final h20.f lazyOwner;

    public ViewModelFactoryProducer(Fragment fragment, h20.f lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        f1_2 owner = o0_2.c(lazyOwner);
        r_2 defaultsOwner;
        if (owner instanceof r_2) {
            defaultsOwner = (r_2) owner;
        } else {
            defaultsOwner = null;
        }
        d1.b_2 defaultViewModelProviderFactory;
        // Prefer the owner's factory, else the fragment's own.
        if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        d0_2.R(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
