package com.sysazo.local.sysazo.poi.ui.detail;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;

import h20.f;

import s20.a_2;

import t20.k_2;

public final class CreationExtrasProvider extends k_2 implements a_2 {
    public final f ownerLazy;

    public CreationExtrasProvider(f ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return getCreationExtras();
    }

    /**
     * Uses the owner's default creation extras when it offers them. Otherwise, or when they are
     * null, it falls back to a fixed default, so the result is never null.
     */
    private i1.a_2 getCreationExtras() {
        f1_2 owner = o0_2.c(ownerLazy);
        r_2 factoryOwner;
        if (owner instanceof r_2) {
            factoryOwner = (r_2) owner;
        } else {
            factoryOwner = null;
        }

        i1.a_2 extras;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        if (extras == null) {
            extras = i1.a_2.a_3.b;
        }

        return extras;
    }

}
