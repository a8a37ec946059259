/*
 * Produces creation extras for the map view model from the lazily resolved owner: the owner's
 * default extras when it implements HasDefaultViewModelProviderFactory, otherwise
 * CreationExtras.Empty.
 */
package com.sysazo.local.sysazo.map;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;


import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;


public final class MapViewModelExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerDelegate;

    public MapViewModelExtrasSupplier(Lazy lazy) {
        super(0);
        this.ownerDelegate = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on the first call only; later invocations reuse that
        // same owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        boolean isFactoryOwner = owner instanceof HasDefaultViewModelProviderFactory;
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (isFactoryOwner) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // A null from the owner is also replaced by Empty, so the caller never receives null.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
