package com.sysazo.local.sysazo.transportation.ui.talratec.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import s20.a_2;

import t20.k_2;

public final class ViewModelStoreOwnerProvider extends k_2 implements a_2 {
    public final a_2 provider;

    public ViewModelStoreOwnerProvider(final a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // If the wrapped provider returns something that is not a ViewModelStoreOwner, the cast
        // throws ClassCastException.
        return (ViewModelStoreOwner)this.provider.invoke();
    }
}
