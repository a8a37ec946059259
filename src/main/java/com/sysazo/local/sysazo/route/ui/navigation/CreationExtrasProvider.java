package com.sysazo.local.sysazo.route.ui.navigation;

import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import jvminternal.Lambda;

/**
 * Supplies creation extras for the location setting view model, read from the fragment each time
 * it is invoked.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return t0_2.i(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
