package com.sysazo.local.sysazo.map;

import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import jvmsupport.Lambda;

/**
 * Extras supplier for MapInitializeViewModel; its owner must match the store and factory
 * suppliers.
 */
public final class MapInitializeViewModelExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public MapInitializeViewModelExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return t0_2.i(this.fragment, "requireActivity().defaultViewModelCreationExtras");
    }
}
