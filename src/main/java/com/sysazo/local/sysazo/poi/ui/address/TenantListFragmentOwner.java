package com.sysazo.local.sysazo.poi.ui.address;

import androidx.fragment.app.Fragment;

import s20.a_2;

import t20.k_2;

/**
 * Returns the fragment itself, making it its own view model store owner.
 */
public final class TenantListFragmentOwner extends k_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }

    public TenantListFragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
