package com.sysazo.local.sysazo.mypage.ui.poi;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.o_2;

import s20.a_2;
import t20.k_2;

/**
 * Supplies the activity's default factory. That factory is used for the location settings view
 * model.
 */
public final class ActivityViewModelFactoryProvider extends k_2 implements a_2 {
    public final Fragment $this_activityViewModels;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return o_2.m(this.$this_activityViewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
