package com.sysazo.local.sysazo.transportation.ui.talratec.search;

import androidx.fragment.app.v0_2;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Supplies the store of the lazily resolved owner; ViewModelLazy calls it when the link list view
 * model is first read.
 */
public final class LinkListViewModelStoreProvider extends k_2 implements a_2 {
    public final f ownerLazy;

    public LinkListViewModelStoreProvider(f ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(this.ownerLazy, "owner.viewModelStore");
    }
}
