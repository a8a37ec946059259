package com.sysazo.local.sysazo.poi.ui.lanrazo.folder;

import androidx.fragment.app.v0_2;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Shares its lazy with OwnerCreationExtrasGetter, so the store and the extras resolve the owner
 * from one source.
 */
public final class OwnerViewModelStoreGetter extends k_2 implements a_2 {
    public final f $owner$delegate;

    public OwnerViewModelStoreGetter(f lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(this.$owner$delegate, "owner.viewModelStore");
    }
}
