package com.sysazo.local.sysazo.transportation.ui.talratec.detail;

import androidx.fragment.app.v0_2;

import h20.f;

import s20.a_2;

import t20.k_2;

public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final f lazy;

    public ViewModelStoreProvider(final f lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Invoking the lazy owner resolves it on first use; the view model store is read from that
        // owner.
        return v0_2.t(lazy, "owner.viewModelStore");
    }
}
