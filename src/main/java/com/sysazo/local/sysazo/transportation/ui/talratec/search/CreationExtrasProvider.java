/*
 * Supplies the CreationExtras for the area list view model by resolving the shared store owner and
 * taking that owner's default extras, so the view model gets the same extras the owner gives its
 * own view models.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.search;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        // Reading the lazy resolves the owner only on its first call, and the store and factory
        // providers read the same Lazy, so all three use one owner.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // If the owner is not a HasDefaultViewModelProviderFactory, or it returns null extras, the
        // fixed fallback CreationExtras.Empty is used.
        if (factoryOwner == null || (creationExtras = factoryOwner.getDefaultViewModelCreationExtras()) == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
