package com.sysazo.local.sysazo.map;

import androidx.fragment.app.v0_2;

import base.Lazy;

import functions.Function0;

import jvmsupport.Lambda;

/**
 * Store supplier for MapViewModel, reading the owner through the shared lazy.
 */
public final class MapViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerDelegate;

    public MapViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.ownerDelegate = lazy;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(this.ownerDelegate, "owner.viewModelStore");
    }
}
