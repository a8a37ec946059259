package com.sysazo.local.sysazo.poi.ui.lanrazo.folder;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;

import h20.f;

import s20.a_2;

import t20.k_2;

public final class OwnerCreationExtrasGetter extends k_2 implements a_2 {
    public final f $owner$delegate;

    public OwnerCreationExtrasGetter(f lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // An owner that is not an r_2, or whose extras are null, falls back to i1.a_2.a_3.b.
        f1_2 storeOwner = o0_2.c(this.$owner$delegate);
        r_2 defaultExtrasOwner = storeOwner instanceof r_2 ? (r_2) storeOwner : null;
        i1.a_2 defaultViewModelCreationExtras = defaultExtrasOwner != null ? defaultExtrasOwner.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? i1.a_2.a_3.b : defaultViewModelCreationExtras;
    }
}
