package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Always returns the fragment given to the constructor, which serves as the view model owner.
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
