package com.sysazo.local.sysazo.mypage.ui.mystation;

import androidx.lifecycle.ViewModelStoreOwner;

import s20.a_2;

import t20.k_2;

/**
 * Casts whatever the wrapped provider returns. A result that is not a ViewModelStoreOwner fails
 * with ClassCastException.
 */
public final class ViewModelStoreOwnerProvider extends k_2 implements a_2 {
    public final a_2 provider;

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public ViewModelStoreOwnerProvider(a_2 provider) {
        super(0);
        this.provider = provider;
    }
}
