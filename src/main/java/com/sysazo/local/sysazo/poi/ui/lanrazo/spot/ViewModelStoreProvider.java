/*
 * Returns the ViewModelStore of the owner held in the shared lazy. Because LanraZoListFragment
 * makes itself that owner, its view model lives in the fragment's own store.
 */
package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
