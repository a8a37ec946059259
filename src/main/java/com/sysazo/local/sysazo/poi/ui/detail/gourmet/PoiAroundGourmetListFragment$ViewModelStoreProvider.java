/*
 * Supplies the ViewModelStore of the owner held in the shared lazy, which resolves that lazy on
 * first use.
 */
package com.sysazo.local.sysazo.poi.ui.detail.gourmet;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class PoiAroundGourmetListFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final java.lang.Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }

    public PoiAroundGourmetListFragment$ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.owner = ownerLazy;
    }
}
