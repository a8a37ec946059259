/*
 * Resolves the creation extras for the sheet-scoped view model from the lazily produced owner,
 * with empty extras as the fallback.
 */
package com.sysazo.local.sysazo.map.parts;


import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;


public final class LayerSelectSheet$OwnerCreationExtras extends Lambda implements Function0 {
    public final /* synthetic */ Lazy $owner$delegate;

    @Override
    public final Object invoke() {
        // The first read of the shared lazy builds the owner, and the store and factory producers
        // then reuse that same instance.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefString = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = hasDefString != null ? hasDefString.getDefaultViewModelCreationExtras() : null;
        // An owner without HasDefaultViewModelProviderFactory, or one that returns null extras,
        // yields CreationExtras.Empty, so the caller never receives null.
        return defaultViewModelCreationExtras != null ? defaultViewModelCreationExtras : CreationExtras.Empty.INSTANCE;
    }

    public LayerSelectSheet$OwnerCreationExtras(Lazy lazy$delegate) {
        super(0);
        this.$owner$delegate = lazy$delegate;
    }
}
