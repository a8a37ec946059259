/*
 * Picks the creation extras for the map parts view model from a lazily resolved owner, returning
 * the empty extras instead of null.
 */
package com.sysazo.local.sysazo.map.parts;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public OwnerCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaults;
        // Reading the lazy resolves the owner on the first call; later calls reuse it.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // Example: if the owner is not HasDefaultViewModelProviderFactory, hasDefaults stays null
        // and CreationExtras.Empty.INSTANCE is returned.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaults = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaults = null;
        }
        CreationExtras creationExtras = null;
        if (hasDefaults != null) {
            creationExtras = hasDefaults.getDefaultViewModelCreationExtras();
        }
        // Covers an owner without defaults and an owner whose default extras are null.
        if (creationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
