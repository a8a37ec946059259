/*
 * Creates the area ride record view model on demand. It passes the fragment's assisted factory and
 * the input from its navigation arguments to the generic AssistedViewModelFactory.
 */
package com.sysazo.local.sysazo.route.ui.record;

import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddInputArg;

import app.moverecord.ui.AreaRideRecordAddFragmentArgs;
import app.moverecord.ui.AreaRideRecordAddViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelCreator extends Lambda implements Function0 {

    public final AssistedViewModelFactory factory;

    public final AreaRideRecordAddFragment fragment;

    @Override
    public final Object invoke() {
        AreaRideRecordAddFragment fragment = this.fragment;
        // Read at invoke time rather than stored in the constructor, because this creator is built
        // inside the fragment constructor, where the field is still null.
        AreaRideRecordAddViewModel.AreaRideRecordAddViewModelAssistedFactory viewModelFactory = fragment.viewModelFactory;
        // Reading args here parses the Bundle, so a fragment without arguments fails at view model
        // creation.
        AreaRideRecordAddInputArg input = ((AreaRideRecordAddFragmentArgs) fragment.args.getValue()).input;
        return this.factory.create(viewModelFactory, input);
    }

    public ViewModelCreator(AssistedViewModelFactory factory, AreaRideRecordAddFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }
}
