/*
 * Gives the view model lazy the store of the shared owner; since the same owner lazy also feeds
 * the creation extras, both come from one object.
 */
package com.sysazo.local.sysazo.route.ui.record;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MoveTypeViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public MoveTypeViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
