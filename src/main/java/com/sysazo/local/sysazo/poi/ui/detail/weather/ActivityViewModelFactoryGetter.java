/*
 * Zero-argument function returning the host activity's default ViewModel provider factory, so view
 * models built through it use the activity's factory.
 */
package com.sysazo.local.sysazo.poi.ui.detail.weather;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class ActivityViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // Resolved on every invoke, not at construction; requireActivity throws while the fragment
        // is detached.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
