package com.sysazo.local.sysazo.transportation.ui.talratec.detail;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import h20.f;

import s20.a_2;

import t20.k_2;

public final class CreationExtrasProvider extends k_2 implements a_2 {
    public final f lazy;

    public CreationExtrasProvider(final f lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner viewModelStoreOwner = o0_2.c(this.lazy);
        i1.a_2 creationExtras = null;
        HasDefaultViewModelProviderFactory owner;
        // Owners that do not implement HasDefaultViewModelProviderFactory, and owners that return
        // null extras, both fall back to the shared instance below.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        }
        else {
            owner = null;
        }
        if (owner != null) {
            creationExtras = owner.getDefaultViewModelCreationExtras();
        }
        if (creationExtras == null) {
            return i1.a_2.a_3.b;
        }
        return creationExtras;
    }
}
