package com.sysazo.local.sysazo.poi.ui.detail;

import androidx.fragment.app.v0_2;

import h20.f;

import s20.a_2;

import t20.k_2;

public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final f ownerLazy;

    public ViewModelStoreProvider(f ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return getViewModelStore();
    }

    /**
     * Returns the resolved owner's store, so the view model is scoped to that owner.
     */
    private Object getViewModelStore() {
        return v0_2.t(ownerLazy, "owner.viewModelStore");
    }

}
