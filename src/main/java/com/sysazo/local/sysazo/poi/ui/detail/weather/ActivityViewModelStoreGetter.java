/*
 * Zero-argument function returning the ViewModelStore of the fragment's host activity, so view
 * models obtained through it are scoped to the activity.
 */
package com.sysazo.local.sysazo.poi.ui.detail.weather;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // Evaluated lazily; before the fragment is attached requireActivity throws
        // IllegalStateException.
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
