/*
 * Returns the fragment it was built with, serving as the owner producer whose result
 * ViewModelStoreOwnerGetter casts for the edit view model.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerFragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
