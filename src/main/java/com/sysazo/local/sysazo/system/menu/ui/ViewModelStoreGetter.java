package com.sysazo.local.sysazo.system.menu.ui;

import androidx.fragment.app.v0_2;

import base.Lazy;

import functions.Function0;

import runtime.Lambda;

/**
 * Holds only the Lazy, so the owner is not resolved when this getter is built.
 */
public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    @Override
    public final Object invoke() {
        return v0_2.t(this.$owner$delegate, "owner.viewModelStore");
    }

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }
}
