/*
 * Returns the hosting activity's default ViewModel factory on each call, so activity-scoped
 * ViewModels are built the way the activity would build them. requireActivity throws if the
 * fragment is detached.
 */
package com.sysazo.local.sysazo.mypage.ui.poi;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
