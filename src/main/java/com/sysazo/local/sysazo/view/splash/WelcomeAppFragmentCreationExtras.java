package com.sysazo.local.sysazo.view.splash;

import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import internal.Lambda;

/**
 * Reads the fragment only when invoked. Building it during field initialization touches nothing on
 * the fragment.
 */
public final class WelcomeAppFragmentCreationExtras extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return t0_2.i(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public WelcomeAppFragmentCreationExtras(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
