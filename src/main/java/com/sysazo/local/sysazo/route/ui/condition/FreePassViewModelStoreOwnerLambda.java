package com.sysazo.local.sysazo.route.ui.condition;

import androidx.lifecycle.ViewModelStoreOwner;

import t20.k_2;

public final class FreePassViewModelStoreOwnerLambda extends k_2 implements s20.a_2 {

    public final s20.a_2 provider;

    public FreePassViewModelStoreOwnerLambda(final s20.a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Whatever the provider returns must be a ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        return (ViewModelStoreOwner)this.provider.invoke();
    }
}
