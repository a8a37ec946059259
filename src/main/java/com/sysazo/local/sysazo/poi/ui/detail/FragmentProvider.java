package com.sysazo.local.sysazo.poi.ui.detail;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Supplies this fragment itself as the owner for the lazy view-model owner lookup.
 */
public final class FragmentProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return getFragment();
    }

    private Fragment getFragment() {
        return fragment;
    }

}
