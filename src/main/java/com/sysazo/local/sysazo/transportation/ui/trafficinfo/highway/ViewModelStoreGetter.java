/*
 * Returns the view model store of the owner in the shared lazy and resolves the lazy on first use.
 * The cast fails if the lazy holds a non-owner.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {

    public final Lazy lazy;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
