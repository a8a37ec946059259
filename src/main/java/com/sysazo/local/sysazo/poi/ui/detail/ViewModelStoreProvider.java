/*
 * Returns the ViewModelStore of a lazily resolved owner, so ViewModel creation looks up an
 * existing instance in that store before making a new one. Reading the Lazy creates the owner on
 * first use and reuses it afterwards.
 */
package com.sysazo.local.sysazo.poi.ui.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return getViewModelStore();
    }

    private Object getViewModelStore() {
        // The cast requires the Lazy to hold a ViewModelStoreOwner; anything else fails with
        // ClassCastException.
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }

}
