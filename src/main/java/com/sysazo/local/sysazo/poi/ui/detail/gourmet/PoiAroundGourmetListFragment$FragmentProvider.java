package com.sysazo.local.sysazo.poi.ui.detail.gourmet;

import androidx.fragment.app.Fragment;

import functions.NoArgFunction;

import jvmsupport.LambdaBase;

/**
 * Supplies this fragment as the source of the view model store owner, and keeps a strong reference
 * to it.
 */
public final class PoiAroundGourmetListFragment$FragmentProvider extends LambdaBase implements NoArgFunction {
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
