/*
 * Returns the hosting activity's default creation extras for an activity-scoped view model;
 * requireActivity throws IllegalStateException when the fragment is not attached.
 */
package com.sysazo.local.sysazo.view.membertype;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActivityCreationExtrasProvider extends Lambda implements Function0 {

    private final Fragment fragment;

    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
