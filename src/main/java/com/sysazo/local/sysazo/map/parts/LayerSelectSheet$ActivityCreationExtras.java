/*
 * Returns, when invoked, the hosting activity's default creation extras, which the layer sheet
 * uses to build its activity-scoped view model.
 */
package com.sysazo.local.sysazo.map.parts;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LayerSelectSheet$ActivityCreationExtras extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_viewModels;

    @Override
    public final Object invoke() {
        // Throws IllegalStateException if the fragment is not attached to an activity at the
        // moment of the call.
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }

    public LayerSelectSheet$ActivityCreationExtras(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }
}
