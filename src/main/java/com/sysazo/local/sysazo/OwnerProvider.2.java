package com.sysazo.local.sysazo;

import androidx.lifecycle.f1_2;

import s20.a_2;

import t20.k_2;

/**
 * Calls the wrapped provider and casts its result to f1_2. A result of any other type throws
 * ClassCastException.
 */
public final class OwnerProvider extends k_2 implements a_2 {
    public final a_2 provider;

    public OwnerProvider(a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (f1_2) provider.invoke();
    }
}
