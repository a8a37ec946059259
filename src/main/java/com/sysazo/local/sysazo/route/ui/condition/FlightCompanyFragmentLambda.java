package com.sysazo.local.sysazo.route.ui.condition;

import androidx.fragment.app.Fragment;

import t20.k_2;

/**
 * Supplies the fragment itself as the view model store owner for ownerLazy.
 */
public final class FlightCompanyFragmentLambda extends k_2 implements s20.a_2 {

    public final Fragment fragment;

    public FlightCompanyFragmentLambda(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
