package com.sysazo.local.sysazo.map.parts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.d1;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;

import coroutines.d0_2;

import h20.f;

import t20.k_2;

/**
 * Picks the view model factory from the same lazy owner as the store, so the owner is created only
 * once.
 */
public final class OwnerViewModelFactoryProvider extends k_2 implements s20.a_2 {
    public final Fragment $this_activityViewModels;
    public final f $this_viewModels$delegate;

    public OwnerViewModelFactoryProvider(Fragment fragment, f lazy) {
        super(0);
        this.$this_activityViewModels = fragment;
        this.$this_viewModels$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        r_2 hasDefaults;
        d1.b_2 factory;
        f1_2 owner = o0_2.c(this.$this_viewModels$delegate);
        if (owner instanceof r_2) {
            hasDefaults = (r_2) owner;
        } else {
            hasDefaults = null;
        }
        // The owner's default factory is used only when the owner is an r_2 and returns a non-null
        // factory.
        if (hasDefaults != null && (factory = hasDefaults.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        // Otherwise the fragment's own default factory is used, and it is checked to be non-null.
        d1.b_2 defaultViewModelProviderFactory = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
        d0_2.R(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
