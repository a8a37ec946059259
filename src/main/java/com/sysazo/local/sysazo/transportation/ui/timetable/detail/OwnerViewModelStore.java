package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.fragment.app.v0_2;

import h20.f;

import s20.a_2;

import t20.k_2;

/**
 * Store producer for the edit view model. It shares lazyOwner with the extras and factory
 * producers.
 */
public final class OwnerViewModelStore extends k_2 implements a_2 {
    public final f lazyOwner;

    public OwnerViewModelStore(f $outer) {
        super(0);
        this.lazyOwner = $outer;
    }
    @Override
    public Object invoke() {
        return v0_2.t(this.lazyOwner, "owner.viewModelStore");
    }
}
