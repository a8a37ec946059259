/*
 * Returns the fragment it was built with, serving as the owner producer that
 * ViewModelOwnerProvider wraps.
 */
package com.sysazo.local.sysazo.poi.ui.detail.gourmet;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PoiAroundGourmetListFragment$FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final java.lang.Object invoke() {
        return this.fragment;
    }

    public PoiAroundGourmetListFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
