/*
 * Produces the creation extras for the detail ViewModel from the same lazily resolved owner that
 * DetailViewModelStoreProvider uses for the store.
 */
package com.sysazo.local.sysazo.route.ui.record;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;


public final class DetailCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public DetailCreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the shared Lazy resolves the owner on its first use; later calls reuse that
        // owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        CreationExtras extras = null;
        // Example: the fragment owner implements HasDefaultViewModelProviderFactory, so its
        // default extras are used; an owner without that interface leaves extras null and ends
        // with the empty set.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Falls back to empty extras when the owner supplies none
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
