/*
 * Returns the fragment it was built with, which then serves as the view model store owner, giving
 * fragment scope.
 */
package com.sysazo.local.sysazo.map.parts;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // The same fragment instance is returned on each call.
        return this.$this_activityViewModels;
    }
}
