package com.sysazo.local.sysazo.map.parts;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;

import h20.f;

import t20.k_2;

/**
 * Prefers the owner's default creation extras when the owner is an r_2 and returns non-null
 * extras.
 */
public final class OwnerCreationExtrasProvider extends k_2 implements s20.a_2 {
    public final f $owner$delegate;

    public OwnerCreationExtrasProvider(f lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        r_2 hasDefaults;
        f1_2 owner = o0_2.c(this.$owner$delegate);
        if (owner instanceof r_2) {
            hasDefaults = (r_2) owner;
        } else {
            hasDefaults = null;
        }
        i1.a_2 creationExtras = null;
        if (hasDefaults != null) {
            creationExtras = hasDefaults.getDefaultViewModelCreationExtras();
        }
        if (creationExtras == null) {
            // Otherwise returns the shared default extras, so callers never receive null.
            return i1.a_2.a_3.b;
        }
        return creationExtras;
    }
}
