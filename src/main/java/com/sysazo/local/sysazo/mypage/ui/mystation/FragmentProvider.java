package com.sysazo.local.sysazo.mypage.ui.mystation;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Returns the fragment it was given, which serves as the view model store owner.
 */
public final class FragmentProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
