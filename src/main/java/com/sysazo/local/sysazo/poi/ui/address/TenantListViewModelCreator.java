/*
 * Produces the factory for BuildingTenantListFragment's view-model lazy by passing the fragment's
 * viewModelFactory and its BuildingTenantListInputArg to the AssistedViewModelFactory.
 */
package com.sysazo.local.sysazo.poi.ui.address;

import app.poi.address.BuildingTenantListViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingTenantListInputArg;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class TenantListViewModelCreator extends Lambda implements Function0 {
    public final AssistedViewModelFactory factory;
    public final BuildingTenantListFragment fragment;

    @Override
    public final Object invoke() {
        BuildingTenantListViewModel.ViewModelFactoryContract viewModelFactoryContract = this.fragment.viewModelFactory;
        // Runs at the first getViewModel call rather than at construction, so viewModelFactory
        // must be set by then. If it is still null, UninitializedPropertyAccessException is
        // thrown, and getArgs can also throw if there are no arguments.
        if (viewModelFactoryContract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        BuildingTenantListInputArg buildingTenantListInputArg = this.fragment.getArgs().input;
        return this.factory.create(viewModelFactoryContract, buildingTenantListInputArg);
    }

    public TenantListViewModelCreator(AssistedViewModelFactory assistedViewModelFactory, BuildingTenantListFragment buildingTenantListFragment) {
        super(0);
        this.factory = assistedViewModelFactory;
        this.fragment = buildingTenantListFragment;
    }
}
