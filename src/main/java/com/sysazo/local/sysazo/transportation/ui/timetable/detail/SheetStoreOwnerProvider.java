package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import s20.a_2;

import t20.k_2;

/**
 * Casts the producer's result, so a producer returning anything but a ViewModelStoreOwner throws
 * ClassCastException.
 */
public final class SheetStoreOwnerProvider extends k_2 implements a_2 {
    public final a_2 producer;

    public SheetStoreOwnerProvider(a_2 $outer) {
        super(0);
        this.producer = $outer;
    }
    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
