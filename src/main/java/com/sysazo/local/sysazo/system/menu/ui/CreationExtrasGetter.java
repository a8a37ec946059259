/*
 * Supplies the creation extras for the about-app view model. It reads the shared lazy owner and
 * returns that owner's default extras when the owner provides a default factory.
 */
package com.sysazo.local.sysazo.system.menu.ui;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;


import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;


public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory owner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = owner != null ? owner.getDefaultViewModelCreationExtras() : null;
        // An owner without HasDefaultViewModelProviderFactory, or one that returns null extras,
        // gets CreationExtras.Empty, so the result is never null.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }

    public CreationExtrasGetter(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }
}
