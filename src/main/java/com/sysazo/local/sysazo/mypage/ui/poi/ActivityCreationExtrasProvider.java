package com.sysazo.local.sysazo.mypage.ui.poi;

import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.Fragment;

import s20.a_2;
import t20.k_2;

/**
 * Supplies the activity's default creation extras. It is evaluated lazily, at first view model
 * access.
 */
public final class ActivityCreationExtrasProvider extends k_2 implements a_2 {
    public final Fragment $this_activityViewModels;

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return t0_2.i(this.$this_activityViewModels, "requireActivity().defaultViewModelCreationExtras");
    }
}
