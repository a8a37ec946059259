/*
 * Returns the fragment it was given, unchanged; wrapped in ViewModelStoreOwnerSupplier, it makes
 * the fragment itself the store owner for the map view model.
 */
package com.sysazo.local.sysazo.map;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
