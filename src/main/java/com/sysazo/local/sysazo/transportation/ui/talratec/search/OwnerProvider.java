package com.sysazo.local.sysazo.transportation.ui.talratec.search;

import androidx.lifecycle.ViewModelStoreOwner;

import s20.a_2;

import t20.k_2;

/**
 * Casts the producer's result to ViewModelStoreOwner, so a producer returning anything else fails
 * with ClassCastException on first use.
 */
public final class OwnerProvider extends k_2 implements a_2 {
    public final a_2 producer;

    public OwnerProvider(a_2 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
