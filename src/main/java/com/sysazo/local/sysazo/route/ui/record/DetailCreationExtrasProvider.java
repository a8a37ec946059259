package com.sysazo.local.sysazo.route.ui.record;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Takes creation extras from the same shared owner as the store, so the detail ViewModel's store
 * and extras always come from one owner.
 */
public final class DetailCreationExtrasProvider extends k_2 implements a_2 {
    public final f ownerLazy;

    public DetailCreationExtrasProvider(f ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = o0_2.c(this.ownerLazy);
        CreationExtras extras = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory goes straight to the
        // empty fallback below.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Falls back to empty extras when the owner supplies none
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
