/*
 * Supplies the activity's ViewModelStore, which keeps the dress view model in the activity's
 * scope, so it outlives this fragment and is shared with that store's other users.
 */
package com.sysazo.local.sysazo.map;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DressViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public DressViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
