package com.sysazo.local.sysazo.mypage.ui.poi;

import androidx.lifecycle.f1_2;

import s20.a_2;
import t20.k_2;

/**
 * Casts whatever the supplier returns. Any other type throws ClassCastException.
 */
public final class ViewModelOwnerProvider extends k_2 implements a_2 {
    public final a_2 $owner;

    public ViewModelOwnerProvider(a_2 owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final Object invoke() {
        return (f1_2) this.$owner.invoke();
    }
}
