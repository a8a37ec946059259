/*
 * Returns the ViewModelStore of the lazily resolved owner, which decides where the map view model
 * is kept and how long it survives; the store is read again on each invocation.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.map;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MapViewModelStoreProvider extends Lambda implements Function0 {

    private final Lazy ownerLazy;

    MapViewModelStoreProvider(final Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    public final ViewModelStore invoke() {
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        return viewModelStore;
    }
}
