package com.sysazo.local.sysazo.poi.ui.address;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Uses the owner's default creation extras when it implements HasDefaultViewModelProviderFactory,
 * which a Fragment does.
 */
public final class TenantListCreationExtrasProvider extends k_2 implements a_2 {
    public final f owner;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = FragmentViewModelLazyKt.c(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        i1.a_2 defaultViewModelCreationExtras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // A missing owner default or a null default falls back to the shared value, so this never
        // returns null.
        return defaultViewModelCreationExtras == null ? i1.a_2.a_3.b : defaultViewModelCreationExtras;
    }

    public TenantListCreationExtrasProvider(f owner) {
        super(0);
        this.owner = owner;
    }
}
