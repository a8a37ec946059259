package com.sysazo.local.sysazo.poi.ui.address;

import androidx.fragment.app.v0_2;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Returns the owner's view model store. The store comes from the same owner as the creation
 * extras.
 */
public final class TenantListViewModelStoreProvider extends k_2 implements a_2 {
    public final f owner;

    @Override
    public final Object invoke() {
        return v0_2.t(this.owner, "owner.viewModelStore");
    }

    public TenantListViewModelStoreProvider(f owner) {
        super(0);
        this.owner = owner;
    }
}
