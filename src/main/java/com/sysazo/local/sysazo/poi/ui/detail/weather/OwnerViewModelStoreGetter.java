/*
 * Returns the ViewModelStore of the owner held in the shared Lazy; the first call forces the Lazy,
 * and the cast fails if the value is not a ViewModelStoreOwner.
 */
package com.sysazo.local.sysazo.poi.ui.detail.weather;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public OwnerViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
