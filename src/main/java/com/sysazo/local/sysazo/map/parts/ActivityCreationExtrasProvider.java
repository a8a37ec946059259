package com.sysazo.local.sysazo.map.parts;

import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.Fragment;

import t20.k_2;

/**
 * Returns the host activity's default creation extras. requireActivity() throws
 * IllegalStateException when the fragment is not attached.
 */
public final class ActivityCreationExtrasProvider extends k_2 implements s20.a_2 {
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
