package com.sysazo.local.sysazo.route.ui.record;

import androidx.fragment.app.FragmentViewModelLazyKt;

import h20.Lazy;

import s20.Function0;

import t20.Lambda;

/**
 * Gives the view model lazy the store of the owner held by ownerLazy, which is resolved on first
 * invoke.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return FragmentViewModelLazyKt.c(this.ownerLazy).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
