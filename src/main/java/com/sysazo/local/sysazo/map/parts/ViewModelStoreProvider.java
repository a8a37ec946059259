package com.sysazo.local.sysazo.map.parts;

import androidx.fragment.app.v0_2;

import h20.f;

import t20.k_2;

/**
 * Resolves the lazy owner on its first call and returns that owner's view model store. Later calls
 * reuse the same owner.
 */
public final class ViewModelStoreProvider extends k_2 implements s20.a_2 {
    public final f $owner$delegate;

    public ViewModelStoreProvider(f lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(this.$owner$delegate, "owner.viewModelStore");
    }
}
