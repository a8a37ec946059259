package com.sysazo.local.sysazo.transportation.ui.talratec.detail;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

public final class FragmentProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Supplies this fragment as the owner, which scopes the view model to it.
        return this.fragment;
    }
}
