package com.sysazo.local.sysazo.mypage.ui.poi;

import androidx.fragment.app.v0_2;

import h20.f;

import s20.a_2;
import t20.k_2;

/**
 * Reads the store from the lazily created owner. The owner is only created on first call.
 */
public final class OwnerViewModelStoreProvider extends k_2 implements a_2 {
    public final f $owner;

    public OwnerViewModelStoreProvider(f lazy) {
        super(0);
        this.$owner = lazy;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(this.$owner, "owner.viewModelStore");
    }
}
