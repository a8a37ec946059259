package com.sysazo.local.sysazo.map;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import base.Lazy;

import functions.Function0;

import jvmsupport.Lambda;

import viewmodel.init.CreationExtras;

/**
 * Extras come from the owner when it offers defaults.
 */
public final class MapViewModelExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerDelegate;

    public MapViewModelExtrasSupplier(Lazy lazy) {
        super(0);
        this.ownerDelegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = o0_2.c(this.ownerDelegate);
        boolean isFactoryOwner = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (isFactoryOwner) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        // CreationExtras.Empty is returned when the owner lacks HasDefaultViewModelProviderFactory
        // or returns null extras, so the result is never null.
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
