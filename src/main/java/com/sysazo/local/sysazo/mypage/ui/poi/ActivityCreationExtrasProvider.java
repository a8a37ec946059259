/*
 * Returns the hosting activity's default ViewModel creation extras each time it is invoked, for
 * use when creating an activity-scoped ViewModel. requireActivity throws if the fragment is not
 * attached to an activity.
 */
package com.sysazo.local.sysazo.mypage.ui.poi;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
