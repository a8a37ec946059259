package com.sysazo.local.sysazo.map.parts;

import androidx.lifecycle.f1_2;

import t20.k_2;

/**
 * Casts whatever the producer returns to f1_2. A producer returning any other type fails with
 * ClassCastException.
 */
public final class ViewModelOwnerProvider extends k_2 implements s20.a_2 {
    public final s20.a_2 $ownerProducer;

    public ViewModelOwnerProvider(s20.a_2 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (f1_2) this.$ownerProducer.invoke();
    }
}
