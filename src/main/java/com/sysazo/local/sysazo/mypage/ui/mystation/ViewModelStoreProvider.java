package com.sysazo.local.sysazo.mypage.ui.mystation;

import androidx.fragment.app.v0_2;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Reads the store from the shared lazy owner each time it is invoked.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final f lazy;

    @Override
    public final Object invoke() {
        return v0_2.t(this.lazy, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(f lazy) {
        super(0);
        this.lazy = lazy;
    }
}
