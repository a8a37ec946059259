/*
 * Returns the captured fragment as the owner producer, so view models resolved through
 * ViewModelOwnerProvider live in this fragment's own store rather than an activity's.
 */
package com.sysazo.local.sysazo.route.ui.detail.alarm;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Fragment invoke() {
        return this.$this_viewModels;
    }
}
