package com.sysazo.local.sysazo.route.ui.record;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.o_2;

import s20.a_2;

import t20.k_2;

/**
 * Uses the host activity's default factory, so ActivityRecognitionPermissionViewModel needs no
 * injected factory.
 */
public final class ActivityViewModelFactoryProvider2 extends k_2 implements a_2 {
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return o_2.m(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
