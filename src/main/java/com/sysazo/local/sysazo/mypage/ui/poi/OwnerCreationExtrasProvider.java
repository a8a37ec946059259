package com.sysazo.local.sysazo.mypage.ui.poi;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;

import h20.f;

import s20.a_2;
import t20.k_2;

/**
 * Owners that don't expose default creation extras get the shared empty default instead of null.
 */
public final class OwnerCreationExtrasProvider extends k_2 implements a_2 {
    public final f $owner;

    public OwnerCreationExtrasProvider(f lazy) {
        super(0);
        this.$owner = lazy;
    }

    @Override
    public final Object invoke() {
        f1_2 owner = o0_2.c(this.$owner);
        r_2 factoryOwner = null;
        if (owner instanceof r_2) {
            factoryOwner = (r_2) owner;
        }
        i1.a_2 extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? i1.a_2.a_3.b : extras;
    }
}
