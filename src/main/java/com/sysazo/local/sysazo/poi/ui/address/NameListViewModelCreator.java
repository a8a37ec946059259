/*
 * Produces the factory for BuildingNameListFragment's view-model lazy by handing the fragment's
 * viewModelFactory and its input argument to the AssistedViewModelFactory.
 */
package com.sysazo.local.sysazo.poi.ui.address;

import app.poi.address.BuildingNameListViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingNameListInputArg;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class NameListViewModelCreator extends Lambda implements Function0 {
    public final AssistedViewModelFactory factory;
    public final BuildingNameListFragment fragment;

    @Override
    public final Object invoke() {
        BuildingNameListViewModel.Factory factory = this.fragment.viewModelFactory;
        // Runs at the first getViewModel call, not at construction, so viewModelFactory only has
        // to be set by then. If it is still null, this throws
        // UninitializedPropertyAccessException.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        BuildingNameListInputArg buildingNameListInputArg = this.fragment.getArgs().input;
        return this.factory.create(factory, buildingNameListInputArg);
    }

    public NameListViewModelCreator(AssistedViewModelFactory factory, BuildingNameListFragment buildingNameListFragment) {
        super(0);
        this.factory = factory;
        this.fragment = buildingNameListFragment;
    }
}
