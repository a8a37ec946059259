package com.sysazo.local.sysazo.route.ui.selvonex.widget.progress;

import androidx.fragment.app.FragmentViewModelLazyKt;

import h20.Lazy;

import s20.Function0;

import t20.Lambda;

/**
 * Gives the view model lazy the store of the owner held by ownerLazy. The owner is resolved only
 * when this is first invoked.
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
