package com.sysazo.local.sysazo.route.ui.navigation.cutin;

import androidx.fragment.app.v0_2;

import core.Lazy;

import functions.Function0;

import internal.Lambda;

/**
 * Reads the view model store from the shared lazy owner on each invocation.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(this.owner, "owner.viewModelStore");
    }
}
