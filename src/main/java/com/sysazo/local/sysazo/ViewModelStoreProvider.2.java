package com.sysazo.local.sysazo;

import androidx.fragment.app.v0_2;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Supplies the store where the view model is kept, taken from the owner held in lazyOwner.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final f lazyOwner;

    public ViewModelStoreProvider(f lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(lazyOwner, "owner.viewModelStore");
    }
}
