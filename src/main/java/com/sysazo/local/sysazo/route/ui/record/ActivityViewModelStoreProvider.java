package com.sysazo.local.sysazo.route.ui.record;

import androidx.activity.e_2;
import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Scopes LocationSettingViewModel to the host activity's ViewModel store, so the activity's
 * fragments share it.
 */
public final class ActivityViewModelStoreProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return e_2.m(this.fragment, "requireActivity().viewModelStore");
    }
}
