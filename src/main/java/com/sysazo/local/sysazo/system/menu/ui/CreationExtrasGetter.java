package com.sysazo.local.sysazo.system.menu.ui;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import base.Lazy;

import viewmodel.init.CreationExtras;

import functions.Function0;

import runtime.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = o0_2.c(this.$owner$delegate);
        // An owner that is not a HasDefaultViewModelProviderFactory contributes no extras.
        HasDefaultViewModelProviderFactory owner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        CreationExtras defaultViewModelCreationExtras = owner != null ? owner.getDefaultViewModelCreationExtras() : null;
        // Falls back to CreationExtras.Empty when the owner gives none, so this never returns
        // null.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }

    public CreationExtrasGetter(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }
}
