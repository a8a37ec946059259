package com.sysazo.local.sysazo.view.splash;

import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import internal.Lambda;

/**
 * Separate supplier instance used for locationViewModel. It behaves like the one used for
 * authViewModel.
 */
public final class WelcomeAppLocationFragmentCreationExtrasSecond extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return t0_2.i(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public WelcomeAppLocationFragmentCreationExtrasSecond(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
