package com.sysazo.local.sysazo.poi.ui.address;

import app.poi.address.BuildingTenantListViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingTenantListInputArg;

import coroutines.d0_2;

import s20.a_2;

import t20.k_2;

import viewmodel.AssistedViewModelFactory;

/**
 * Creates the view model. viewModelFactory and the arguments are read at invoke time, because
 * neither is available while the fragment is being constructed.
 */
public final class TenantListViewModelCreator extends k_2 implements a_2 {
    public final AssistedViewModelFactory factory;
    public final BuildingTenantListFragment fragment;

    @Override
    public final Object invoke() {
        BuildingTenantListViewModel.ViewModelFactoryContract viewModelFactoryContract = this.fragment.viewModelFactory;
        // An unset factory never reaches create. If the call above returns, `throw null` raises
        // NullPointerException.
        if (viewModelFactoryContract == null) {
            d0_2.G0("viewModelFactory");
            throw null;
        }
        // Throws IllegalStateException when the fragment has no arguments bundle.
        BuildingTenantListInputArg buildingTenantListInputArg = this.fragment.getArgs().input;
        return this.factory.create(viewModelFactoryContract, buildingTenantListInputArg);
    }

    public TenantListViewModelCreator(AssistedViewModelFactory assistedViewModelFactory, BuildingTenantListFragment buildingTenantListFragment) {
        super(0);
        this.factory = assistedViewModelFactory;
        this.fragment = buildingTenantListFragment;
    }
}
