package com.sysazo.local.sysazo;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;

import h20.f;

import s20.a_2;

import t20.k_2;

public final class CreationExtrasProvider extends k_2 implements a_2 {
    public final f lazyOwner;

    public CreationExtrasProvider(f lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        f1_2 owner = o0_2.c(lazyOwner);
        // If the owner has no default factory, or its extras are null, the fixed i1.a_2.a_3.b is
        // returned instead of null.
        r_2 hasDefaultViewModelProviderFactory = owner instanceof r_2 ? (r_2) owner : null;
        i1.a_2 extras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        if (extras == null) {
            return i1.a_2.a_3.b;
        }
        return extras;
    }
}
