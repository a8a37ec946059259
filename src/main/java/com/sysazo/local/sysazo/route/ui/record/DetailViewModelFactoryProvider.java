/*
 * Produces the factory for the detail ViewModel by passing the fragment's injected assisted
 * factory and its parsed navigation input to the companion's AssistedViewModelFactory.create.
 */
package com.sysazo.local.sysazo.route.ui.record;

import kotlin.jvm.functions.Function0;

import app.moverecord.ui.AreaRideRecordDetailViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class DetailViewModelFactoryProvider extends Lambda implements Function0 {
    public final AssistedViewModelFactory factory;
    public final AreaRideRecordDetailFragment fragment;

    public DetailViewModelFactoryProvider(AssistedViewModelFactory factory, AreaRideRecordDetailFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Read at invoke time, because the field is still null while the fragment's constructor
        // creates this provider.
        AreaRideRecordDetailViewModel.AssistedFactory assistedFactory = this.fragment.viewModelFactory;
        if (assistedFactory != null) {
            // getInputArg parses the arguments on first use and throws IllegalStateException if
            // the fragment has none.
            return this.factory.create(assistedFactory, this.fragment.getInputArg().input);
        }
        // The injected factory was never set
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        // The call above always throws; this line is never reached and only meets Java's rule that
        // the method must return or throw.
        throw null;
    }
}
