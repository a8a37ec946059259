package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import androidx.lifecycle.f1_2;

import s20.a_2;

import t20.k_2;

public final class SortSheetOwnerProvider extends k_2 implements a_2 {
    public final a_2 owner;

    public SortSheetOwnerProvider(a_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Casts the wrapped provider's result to f1_2. Any other type throws ClassCastException.
        return (f1_2) owner.invoke();
    }
}
