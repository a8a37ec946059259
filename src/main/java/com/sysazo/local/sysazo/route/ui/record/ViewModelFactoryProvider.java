package com.sysazo.local.sysazo.route.ui.record;

import coroutines.d0_2;

import app.moverecord.ui.AreaRideRecordAddSydeLiaViewModel;

import s20.a_2;

import t20.k_2;

import app.viewmodel.factory.AssistedViewModelFactory;

/**
 * Builds the ViewModel for AreaRideRecordAddSydeLiaFragment from the injected factory and the
 * fragment's input argument.
 */
public final class ViewModelFactoryProvider extends k_2 implements a_2 {
    public final AssistedViewModelFactory factory;
    public final AreaRideRecordAddSydeLiaFragment fragment;

    public ViewModelFactoryProvider(AssistedViewModelFactory factory, AreaRideRecordAddSydeLiaFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AreaRideRecordAddSydeLiaViewModel.Factory factory = this.fragment.viewModelFactory;
        // viewModelFactory must be assigned before the ViewModel is first requested. If it is
        // null, the failure path below runs instead of a return.
        if (factory != null) {
            return this.factory.create(factory, AreaRideRecordAddSydeLiaFragment.getInputArg(this.fragment).input);
        }
        // The injected factory was never set
        d0_2.G0("viewModelFactory");
        throw null;
    }
}
