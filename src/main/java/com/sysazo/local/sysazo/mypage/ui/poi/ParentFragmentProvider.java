package com.sysazo.local.sysazo.mypage.ui.poi;

import androidx.fragment.app.Fragment;

import s20.a_2;
import t20.k_2;

/**
 * Returns the very fragment it was given, not its parent. View models scoped through it belong to
 * that fragment.
 */
public final class ParentFragmentProvider extends k_2 implements a_2 {
    public final Fragment $this_parentFragmentViewModels;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_parentFragmentViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_parentFragmentViewModels;
    }
}
