package com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;

import core.Lazy;

import functions.Function0;

import jvm.Lambda;

import viewmodel.init.CreationExtras;

/**
 * Never returns null. It falls back to CreationExtras.Companion.EMPTY when the owner is not an r_2
 * or when it gives null extras.
 */
public final class CreationExtrasGetter extends Lambda implements Function0 {

    public final Lazy lazy;

    @Override
    public final Object invoke() {
        f1_2 storeOwner = o0_2.c(this.lazy);
        // An owner that is not an r_2 is treated as null, which leads to the EMPTY fallback below.
        boolean hasDefaults = storeOwner instanceof r_2;
        if (!hasDefaults) {
            storeOwner = null;
        }

        r_2 defaultsOwner = (r_2)((r_2)storeOwner);
        CreationExtras extras;
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        if (extras == null) {
            extras = CreationExtras.Companion.EMPTY;
        }

        return extras;
    }

    public CreationExtrasGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }
}
