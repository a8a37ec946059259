package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Returns the fragment itself, making it the view model owner for this screen.
 */
public final class FragmentOwnerProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment $outer) {
        super(0);
        this.fragment = $outer;
    }
    @Override
    public Object invoke() {
        return this.fragment;
    }
}
