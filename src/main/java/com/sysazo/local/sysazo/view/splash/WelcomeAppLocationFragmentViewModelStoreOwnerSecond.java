package com.sysazo.local.sysazo.view.splash;

import androidx.activity.e_2;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Separate supplier instance used for locationViewModel. It behaves like the one used for
 * authViewModel.
 */
public final class WelcomeAppLocationFragmentViewModelStoreOwnerSecond extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return e_2.m(this.fragment, "requireActivity().viewModelStore");
    }

    public WelcomeAppLocationFragmentViewModelStoreOwnerSecond(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
