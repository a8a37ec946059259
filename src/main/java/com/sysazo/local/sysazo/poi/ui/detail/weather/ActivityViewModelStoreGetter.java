package com.sysazo.local.sysazo.poi.ui.detail.weather;

import androidx.activity.e_2;
import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Defers the store lookup to invoke. The constructor only keeps the fragment, so building this
 * needs no host activity.
 */
public final class ActivityViewModelStoreGetter extends k_2 implements a_2 {
    public final Fragment $this_activityViewModels;

    public ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return e_2.m(this.$this_activityViewModels, "requireActivity().viewModelStore");
    }
}
