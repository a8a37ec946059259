package com.sysazo.local.sysazo.transportation.ui.talratec.search;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Returns the fragment it was built with; OwnerProvider uses it as the view model store owner.
 */
public final class FragmentProvider extends k_2 implements a_2 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
