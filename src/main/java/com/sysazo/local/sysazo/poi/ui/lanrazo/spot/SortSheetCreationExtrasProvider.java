package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Uses the owner's default creation extras when the owner is an r_2 and returns a non-null value.
 * Otherwise it falls back to the shared i1.a_2.a_3.b value.
 */
public final class SortSheetCreationExtrasProvider extends k_2 implements a_2 {
    public final f owner;

    public SortSheetCreationExtrasProvider(f owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        f1_2 storeOwner = o0_2.c(owner);
        r_2 factoryOwner = storeOwner instanceof r_2 ? (r_2) storeOwner : null;
        i1.a_2 extras;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        return extras == null ? i1.a_2.a_3.b : extras;
    }
}
