package com.sysazo.local.sysazo.dress.ui.widget;

import androidx.fragment.app.v0_2;

import functions.Function0;

import jvminternal.Lambda;

import lazy.Lazy;

/**
 * Supplies the view model store of the owner held by the shared lazy.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(this.$owner$delegate, "owner.viewModelStore");
    }

}
