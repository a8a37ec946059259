/*
 * Creates the fragment's PoiAroundGourmetListViewModel by passing the fragment's injected factory
 * and the inputArg of its navigation arguments to the assisted creator.
 */
package com.sysazo.local.sysazo.poi.ui.detail.gourmet;

import kotlin.jvm.functions.Function0;

import gourmet.PoiAroundGourmetListFragmentArgs;
import gourmet.PoiAroundGourmetListViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import viewmodelfactory.AssistedCreator;

public final class PoiAroundGourmetListFragment$ViewModelCreator extends Lambda implements Function0 {
    public final AssistedCreator creator;
    public final PoiAroundGourmetListFragment fragment;

    @Override
    public final java.lang.Object invoke() {
        AssistedCreator assistedCreator = this.creator;
        PoiAroundGourmetListFragment poiAroundGourmetListFragment = this.fragment;
        // viewModelFactory is read only when this runs, so it has to be assigned before the view
        // model is first requested.
        PoiAroundGourmetListViewModel.Factory factory = poiAroundGourmetListFragment.viewModelFactory;
        if (factory != null) {
            return assistedCreator.create(factory, ((PoiAroundGourmetListFragmentArgs) poiAroundGourmetListFragment.argsLazy.getValue()).inputArg);
        }
        // An unset factory fails with UninitializedPropertyAccessException; throw null only marks
        // this path as ending.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    public PoiAroundGourmetListFragment$ViewModelCreator(AssistedCreator assistedCreator, PoiAroundGourmetListFragment poiAroundGourmetListFragment) {
        super(0);
        this.creator = assistedCreator;
        this.fragment = poiAroundGourmetListFragment;
    }
}
