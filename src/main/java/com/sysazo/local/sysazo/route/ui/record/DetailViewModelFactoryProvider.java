package com.sysazo.local.sysazo.route.ui.record;

import coroutines.d0_2;

import app.moverecord.ui.AreaRideRecordDetailViewModel;

import s20.a_2;

import t20.k_2;

import app.viewmodel.factory.AssistedViewModelFactory;

/**
 * Builds AreaRideRecordDetailViewModel from the injected assisted factory and the fragment's input
 * argument.
 */
public final class DetailViewModelFactoryProvider extends k_2 implements a_2 {
    public final AssistedViewModelFactory factory;
    public final AreaRideRecordDetailFragment fragment;

    public DetailViewModelFactoryProvider(AssistedViewModelFactory factory, AreaRideRecordDetailFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AreaRideRecordDetailViewModel.AssistedFactory assistedFactory = this.fragment.viewModelFactory;
        // viewModelFactory must be assigned before the ViewModel is first requested. If it is
        // null, the failure path below runs instead of a return.
        if (assistedFactory != null) {
            return this.factory.create(assistedFactory, this.fragment.getInputArg().input);
        }
        // The injected factory was never set
        d0_2.G0("viewModelFactory");
        throw null;
    }
}
