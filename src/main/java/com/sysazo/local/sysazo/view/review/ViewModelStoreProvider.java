/*
 * Returns the ViewModelStore of the lazily resolved owner; that store is where the fragment's view
 * model is kept and reused.
 */
package com.sysazo.local.sysazo.view.review;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // The first call resolves the shared owner lazy, and the cast fails if the producer
        // returned something else.
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
