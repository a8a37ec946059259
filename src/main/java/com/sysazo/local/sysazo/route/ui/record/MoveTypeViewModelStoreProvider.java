package com.sysazo.local.sysazo.route.ui.record;

import androidx.fragment.app.v0_2;

import core.Lazy;

import functions.Function0;

import internal.Lambda;

/**
 * Supplies the owner's view model store through the shared owner lazy. The store and the creation
 * extras therefore come from the same owner.
 */
public final class MoveTypeViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public MoveTypeViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(this.$owner$delegate, "owner.viewModelStore");
    }
}
