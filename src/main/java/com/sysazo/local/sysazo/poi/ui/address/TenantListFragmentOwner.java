/*
 * Returns the fragment it was built with, so that fragment becomes the view-model owner resolved
 * by TenantListStoreOwnerProvider.
 */
package com.sysazo.local.sysazo.poi.ui.address;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TenantListFragmentOwner extends Lambda implements Function0 {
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
