package com.sysazo.local.sysazo.map.parts;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.o_2;

import t20.k_2;

/**
 * Returns the host activity's default view model factory. requireActivity() throws
 * IllegalStateException when the fragment is not attached.
 */
public final class ActivityViewModelFactoryProvider extends k_2 implements s20.a_2 {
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
