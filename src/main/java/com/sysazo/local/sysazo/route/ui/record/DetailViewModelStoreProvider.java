package com.sysazo.local.sysazo.route.ui.record;

import androidx.fragment.app.v0_2;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Reads the store from the shared owner, so the detail ViewModel is scoped to that owner.
 */
public final class DetailViewModelStoreProvider extends k_2 implements a_2 {
    public final f ownerLazy;

    public DetailViewModelStoreProvider(f ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(this.ownerLazy, "owner.viewModelStore");
    }
}
