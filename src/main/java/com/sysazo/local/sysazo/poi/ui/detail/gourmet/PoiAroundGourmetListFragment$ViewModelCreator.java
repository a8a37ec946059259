package com.sysazo.local.sysazo.poi.ui.detail.gourmet;

import functions.NoArgFunction;

import gourmet.PoiAroundGourmetListFragmentArgs;
import gourmet.PoiAroundGourmetListViewModel;

import jvmsupport.LambdaBase;

import runtime.Checks;

import viewmodelfactory.AssistedCreator;

/**
 * Builds the view model from viewModelFactory and the inputArg of the fragment's navigation
 * arguments. It runs when the view model lazy first resolves.
 */
public final class PoiAroundGourmetListFragment$ViewModelCreator extends LambdaBase implements NoArgFunction {
    public final AssistedCreator creator;
    public final PoiAroundGourmetListFragment fragment;

    @Override
    public final java.lang.Object invoke() {
        AssistedCreator assistedCreator = this.creator;
        PoiAroundGourmetListFragment poiAroundGourmetListFragment = this.fragment;
        PoiAroundGourmetListViewModel.Factory factory = poiAroundGourmetListFragment.viewModelFactory;
        if (factory != null) {
            return assistedCreator.create(factory, ((PoiAroundGourmetListFragmentArgs) poiAroundGourmetListFragment.argsLazy.getValue()).inputArg);
        }
        // If throwUninitialized returns, throw null still stops a view model from being created
        // without a factory.
        Checks.throwUninitialized("viewModelFactory");
        throw null;
    }

    public PoiAroundGourmetListFragment$ViewModelCreator(AssistedCreator assistedCreator, PoiAroundGourmetListFragment poiAroundGourmetListFragment) {
        super(0);
        this.creator = assistedCreator;
        this.fragment = poiAroundGourmetListFragment;
    }
}
