package com.sysazo.local.sysazo.transportation.ui.talratec.search;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Supplies creation extras from the owner for the link list view model.
 */
public final class LinkListCreationExtrasProvider extends k_2 implements a_2 {
    public final f ownerLazy;

    public LinkListCreationExtrasProvider(f ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        i1.a_2 creationExtras;
        ViewModelStoreOwner owner = o0_2.c(this.ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // If the owner is not a HasDefaultViewModelProviderFactory, or it returns null extras, the
        // fixed fallback i1.a_2.a_3.b is used.
        if (factoryOwner == null || (creationExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) {
            return i1.a_2.a_3.b;
        }
        return creationExtras;
    }
}
