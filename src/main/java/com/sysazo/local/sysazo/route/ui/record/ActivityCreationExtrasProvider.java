package com.sysazo.local.sysazo.route.ui.record;

import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Supplies the host activity's default creation extras when LocationSettingViewModel is created.
 */
public final class ActivityCreationExtrasProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return t0_2.i(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
