package com.sysazo.local.sysazo.route.ui.navigation;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import stdlib.Lazy;

import functions.Function0;

import jvminternal.Lambda;

import viewmodel.init.CreationExtras;

/**
 * Owners without a default factory, or with null default extras, yield CreationExtras.Empty. The
 * caller never receives null.
 */
public final class CreationExtrasLookup extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = o0_2.c(this.owner);
        boolean hasFactory = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras defaultViewModelCreationExtras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }

    public CreationExtrasLookup(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
