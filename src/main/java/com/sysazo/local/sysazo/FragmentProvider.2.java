package com.sysazo.local.sysazo;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Supplies the fragment it was built with. It is the root of the view model owner chain.
 */
public final class FragmentProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
