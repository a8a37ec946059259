package com.sysazo.local.sysazo.mypage.ui.poi;

import androidx.activity.e_2;
import androidx.fragment.app.Fragment;

import s20.a_2;
import t20.k_2;

/**
 * Supplies the hosting activity's view model store. Because it runs lazily, the fragment only
 * needs an activity when the view model is first read.
 */
public final class ActivityViewModelStoreProvider extends k_2 implements a_2 {
    public final Fragment $this_activityViewModels;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return e_2.m(this.$this_activityViewModels, "requireActivity().viewModelStore");
    }
}
