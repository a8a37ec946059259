/*
 * Supplies the activity's default view model factory for the map initialize view model; the call
 * happens lazily, on first access to that view model.
 */
package com.sysazo.local.sysazo.map;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

public final class MapInitializeViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public MapInitializeViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
