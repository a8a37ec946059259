package com.sysazo.local.sysazo.poi.ui.detail.weather;

import androidx.lifecycle.f1_2;

import s20.a_2;

import t20.k_2;

public final class StoreOwnerGetter extends k_2 implements a_2 {
    public final a_2 $ownerProvider;

    public StoreOwnerGetter(a_2 ownerProvider) {
        super(0);
        this.$ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the provider returns anything that is not an f1_2.
        return (f1_2) this.$ownerProvider.invoke();
    }
}
