package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Returns the sheet itself, so the view model is scoped to this fragment's store.
 */
public final class SheetFragmentProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public SheetFragmentProvider(Fragment $outer) {
        super(0);
        this.fragment = $outer;
    }
    @Override
    public Object invoke() {
        return this.fragment;
    }
}
