/*
 * Zero-argument function that, on each invoke, returns the default ViewModel creation extras of
 * the activity hosting the stored fragment.
 */
package com.sysazo.local.sysazo.poi.ui.detail.weather;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;


public final class ActivityCreationExtrasGetter extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityCreationExtrasGetter(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
