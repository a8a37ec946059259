package com.sysazo.local.sysazo.poi.ui.address;

import androidx.lifecycle.ViewModelStoreOwner;

import s20.a_2;

import t20.k_2;

public final class NameListStoreOwnerProvider extends k_2 implements a_2 {
    public final a_2 ownerProvider;

    @Override
    public final Object invoke() {
        // A provider that returns anything other than a ViewModelStoreOwner throws
        // ClassCastException here.
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }

    public NameListStoreOwnerProvider(a_2 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
