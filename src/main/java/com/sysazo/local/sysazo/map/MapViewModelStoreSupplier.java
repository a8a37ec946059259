/*
 * Returns the ViewModelStore of the lazily resolved owner; for the map view model that owner is
 * the fragment, so the view model is kept in the fragment's own store.
 */
package com.sysazo.local.sysazo.map;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MapViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerDelegate;

    public MapViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.ownerDelegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerDelegate.getValue()).getViewModelStore();
    }
}
