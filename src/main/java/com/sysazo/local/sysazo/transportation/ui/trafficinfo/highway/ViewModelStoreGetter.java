package com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway;

import androidx.fragment.app.v0_2;

import core.Lazy;

import functions.Function0;

import jvm.Lambda;

/**
 * Passes the shared owner lazy to v0_2.t with the label "owner.viewModelStore". It keeps no state
 * beyond that lazy.
 */
public final class ViewModelStoreGetter extends Lambda implements Function0 {

    public final Lazy lazy;

    @Override
    public final Object invoke() {
        return v0_2.t(this.lazy, "owner.viewModelStore");
    }

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
