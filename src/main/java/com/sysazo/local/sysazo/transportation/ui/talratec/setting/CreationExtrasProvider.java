package com.sysazo.local.sysazo.transportation.ui.talratec.setting;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import jvm.Lambda;

import lazy.Lazy;

import viewmodel.init.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final /* synthetic */ Lazy $ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner c = o0_2.c(this.$ownerLazy);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (c instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) c;
        } else {
            factoryOwner = null;
        }
        CreationExtras extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Owners without a default factory, or ones returning null extras, fall back to
        // CreationExtras.Empty, so this never returns null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
