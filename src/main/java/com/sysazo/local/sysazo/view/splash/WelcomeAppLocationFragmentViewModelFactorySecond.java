package com.sysazo.local.sysazo.view.splash;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.o_2;

import functions.Function0;

import internal.Lambda;

/**
 * Separate supplier instance used for locationViewModel. It behaves exactly like the one used for
 * authViewModel.
 */
public final class WelcomeAppLocationFragmentViewModelFactorySecond extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return o_2.m(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public WelcomeAppLocationFragmentViewModelFactorySecond(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
