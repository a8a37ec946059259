/*
 * Supplies the hosting activity's ViewModelStore, making the ViewModel it backs activity-scoped
 * and shared with other users of that store; needs an attached fragment.
 */
package com.sysazo.local.sysazo.route.ui.record;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
