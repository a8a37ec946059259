package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import androidx.fragment.app.v0_2;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Runs on each call, so the lazy owner is first resolved only when the store is actually needed.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final f owner;

    @Override
    public final Object invoke() {
        return v0_2.t(owner, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(f owner) {
        super(0);
        this.owner = owner;
    }
}
