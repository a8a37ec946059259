/*
 * Returns the hosting activity's default ViewModel creation extras for an activity-scoped
 * ViewModel lazy; invoking it before the fragment is attached makes requireActivity throw
 * IllegalStateException.
 */
package com.sysazo.local.sysazo.route.ui.record;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;


public final class ActivityCreationExtrasProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityCreationExtrasProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
