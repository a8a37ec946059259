package com.sysazo.local.sysazo.poi.ui.detail.weather;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.o_2;

import s20.a_2;

import t20.k_2;

/**
 * Defers the factory lookup to invoke. The constructor keeps the fragment and nothing else.
 */
public final class ActivityViewModelFactoryGetter extends k_2 implements a_2 {
    public final Fragment $this_activityViewModels;

    public ActivityViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return o_2.m(this.$this_activityViewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
