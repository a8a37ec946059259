package com.sysazo.local.sysazo.route.ui.record;

import androidx.lifecycle.ViewModelStoreOwner;

import s20.a_2;

import t20.k_2;

/**
 * Casts the wrapped provider's result to ViewModelStoreOwner. Any other type fails with
 * ClassCastException.
 */
public final class DetailViewModelStoreOwnerProvider extends k_2 implements a_2 {
    public final a_2 ownerProvider;

    public DetailViewModelStoreOwnerProvider(a_2 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
