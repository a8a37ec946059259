package com.sysazo.local.sysazo.poi.ui.lanrazo.folder;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Supplies this fragment itself as the owner that StoreOwnerGetter casts to f1_2.
 */
public final class OwnerFragmentGetter extends k_2 implements a_2 {
    public final Fragment fragment;

    public OwnerFragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
