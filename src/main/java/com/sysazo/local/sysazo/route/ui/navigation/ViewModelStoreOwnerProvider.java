package com.sysazo.local.sysazo.route.ui.navigation;

import androidx.fragment.app.v0_2;

import stdlib.Lazy;

import functions.Function0;

import jvminternal.Lambda;

/**
 * Reads the store from the shared lazy owner, so the store and the creation extras come from the
 * same owner.
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return v0_2.t(this.owner, "owner.viewModelStore");
    }

    public ViewModelStoreOwnerProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}
