package com.sysazo.local.sysazo.route.ui.condition;

import androidx.fragment.app.v0_2;

import h20.f;

import t20.k_2;

/**
 * Resolves the view model store through the shared ownerLazy, the same one the creation-extras
 * lambda reads.
 */
public final class FlightCompanyViewModelStoreLambda extends k_2 implements s20.a_2 {

    public final f ownerLazy;

    public FlightCompanyViewModelStoreLambda(final f ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(ownerLazy, "owner.viewModelStore");
    }
}
