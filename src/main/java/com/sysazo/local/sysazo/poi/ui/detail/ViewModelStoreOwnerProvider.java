package com.sysazo.local.sysazo.poi.ui.detail;

import androidx.lifecycle.f1_2;

import s20.a_2;

import t20.k_2;

public final class ViewModelStoreOwnerProvider extends k_2 implements a_2 {
    public final a_2 provider;

    public ViewModelStoreOwnerProvider(a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return getOwner();
    }

    /**
     * Calls the wrapped provider and casts the result; an object that is not an owner fails the
     * cast.
     */
    private f1_2 getOwner() {
        return (f1_2) provider.invoke();
    }

}
