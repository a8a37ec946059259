package com.sysazo.local.sysazo.transportation.ui.timetable.sydelia;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Uses the owner's default creation extras when it provides them. An owner of another type, or a
 * null result, falls back to the shared default instance.
 */
public final class CreationExtrasProducer extends Lambda implements Function0 {

    public final Lazy ownerLazy;
    @Override
    public final Object invoke() {

        i1.a_2 creationExtras;

        f1_2 owner = o0_2.c(this.ownerLazy);

        if (owner instanceof r_2) {
            creationExtras = ((r_2) owner).getDefaultViewModelCreationExtras();
        }
        else {
            creationExtras = null;
        }
        return creationExtras == null ? i1.a_2.a_3.b : creationExtras;
    }

    public CreationExtrasProducer(Lazy lazy) {

        super(0);
        this.ownerLazy = lazy;
    }
}
