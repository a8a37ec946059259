package com.sysazo.local.sysazo.poi.ui.detail.weather;

import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Defers the creation extras lookup to invoke. Building this only stores the fragment and does not
 * touch its activity.
 */
public final class ActivityCreationExtrasGetter extends k_2 implements a_2 {
    public final Fragment $this_activityViewModels;

    public ActivityCreationExtrasGetter(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return t0_2.i(this.$this_activityViewModels, "requireActivity().defaultViewModelCreationExtras");
    }
}
