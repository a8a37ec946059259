/*
 * Returns the hosting activity's ViewModelStore, so any ViewModel created through it is shared
 * with every other user of that activity's store.
 */
package com.sysazo.local.sysazo.mypage.ui.poi;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached to an activity.
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
