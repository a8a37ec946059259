/*
 * Returns the ViewModelStore of the owner in the shared lazy. Whichever of this and the extras
 * provider runs first resolves that lazy.
 */
package com.sysazo.local.sysazo.poi.ui.address;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TenantListViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }

    public TenantListViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
