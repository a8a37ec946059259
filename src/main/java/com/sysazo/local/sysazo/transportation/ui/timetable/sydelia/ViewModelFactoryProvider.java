/*
 * Builds the view-model factory on demand: on invoke it passes the fragment's injected spec and
 * its parsed input argument to the captured assisted factory.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.sydelia;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sydelia.SydeLiaViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final AssistedViewModelFactory capturedFactory;
    public final SydeLiaFragment capturedFragment;
    @Override
    public final Object invoke() {

        // Both values are read at invoke time, not at construction, because the fragment
        // constructor creates this provider before viewModelFactory is set and before its
        // arguments can be parsed.
        SydeLiaViewModel.ViewModelSpec viewModelFactory = this.capturedFragment.viewModelFactory;
        SydeLiaInputArg input = this.capturedFragment.getInputArg().input;
        return this.capturedFactory.create(viewModelFactory, input);
    }

    public ViewModelFactoryProvider(AssistedViewModelFactory assistedViewModelFactory, SydeLiaFragment sydeLiaFragment) {

        super(0);
        this.capturedFactory = assistedViewModelFactory;
        this.capturedFragment = sydeLiaFragment;
    }
}
