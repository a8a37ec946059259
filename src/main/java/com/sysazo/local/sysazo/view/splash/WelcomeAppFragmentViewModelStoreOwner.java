package com.sysazo.local.sysazo.view.splash;

import androidx.activity.e_2;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Reads the fragment only when invoked. Constructing it during field initialization does not touch
 * the fragment.
 */
public final class WelcomeAppFragmentViewModelStoreOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return e_2.m(this.fragment, "requireActivity().viewModelStore");
    }

    public WelcomeAppFragmentViewModelStoreOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
