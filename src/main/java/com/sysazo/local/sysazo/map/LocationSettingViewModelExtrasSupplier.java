/*
 * Supplies, when invoked, the activity's default creation extras for the location-setting view
 * model, so it is built with the activity's extras, not the fragment's.
 */
package com.sysazo.local.sysazo.map;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;


import kotlin.jvm.internal.Lambda;

public final class LocationSettingViewModelExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public LocationSettingViewModelExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
