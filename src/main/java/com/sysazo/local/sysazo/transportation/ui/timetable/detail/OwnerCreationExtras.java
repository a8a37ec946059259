package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Creation extras producer. Owners that do not implement HasDefaultViewModelProviderFactory, or
 * that return null extras, get the fallback below.
 */
public final class OwnerCreationExtras extends k_2 implements a_2 {
    public final f lazyOwner;

    public OwnerCreationExtras(f $outer) {
        super(0);
        this.lazyOwner = $outer;
    }
    @Override
    public Object invoke() {
        i1.a_2 creationExtras;
        ViewModelStoreOwner owner = o0_2.c(this.lazyOwner);
        // Yields null instead of throwing when the owner lacks the interface.
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (!(owner instanceof HasDefaultViewModelProviderFactory) ? null : owner);
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // Falls back to the empty extras when the owner supplies none.
        return creationExtras == null ? i1.a_2.a_3.b : creationExtras;
    }
}
