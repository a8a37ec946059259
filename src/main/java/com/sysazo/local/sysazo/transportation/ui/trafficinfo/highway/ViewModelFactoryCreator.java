/*
 * Builds the view model factory for the highway summary fragment when the view model lazy first
 * asks for it. It combines the stored assisted factory with the fragment's injected contract and
 * the summary taken from its navigation args. Both are read at invoke time, so they must be
 * available by the first view model request.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway;

import app.trafficinfo.highway.HighwaySummaryViewModel;
import app.trafficinfo.highway.TrafficInformationHighwaySummaryFragmentArgs;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationHighwaySummary;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.factory.AssistedViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryCreator extends Lambda implements Function0 {
    public final TrafficInformationHighwaySummaryFragment fragment;

    public final AssistedViewModelFactory factory;

    @Override
    public final Object invoke() {
        AssistedViewModelFactory assistedFactory = this.factory;
        // Read here rather than in the constructor, because the fragment's constructor builds this
        // object while the field is still unset.
        HighwaySummaryViewModel.AssistedFactoryContract contract = this.fragment.viewModelFactory;
        if (contract == null) {
            // This call always throws, so the throw below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }

        // Reading args requires the fragment's arguments, so the view model must not be requested
        // before they are set.
        TrafficInformationHighwaySummary highwaySummary = ((TrafficInformationHighwaySummaryFragmentArgs)this.fragment.args.getValue()).trafficInfo;
        return assistedFactory.create(contract, highwaySummary);
    }

    public ViewModelFactoryCreator(AssistedViewModelFactory factory, TrafficInformationHighwaySummaryFragment fragment) {
        super(0);
        this.factory = factory;
        this.fragment = fragment;
    }
}
