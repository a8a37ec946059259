/*
 * Returns the captured fragment as the view model store owner, so
 * MoveRecordEditSelectMoveTypeFragment's view model is scoped to that fragment itself.
 */
package com.sysazo.local.sysazo.route.ui.record;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MoveTypeFragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public MoveTypeFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels;
    }
}
