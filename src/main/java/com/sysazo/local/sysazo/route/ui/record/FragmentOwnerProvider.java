package com.sysazo.local.sysazo.route.ui.record;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Returns the fragment itself, which becomes the owner whose ViewModel store is used.
 */
public final class FragmentOwnerProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
