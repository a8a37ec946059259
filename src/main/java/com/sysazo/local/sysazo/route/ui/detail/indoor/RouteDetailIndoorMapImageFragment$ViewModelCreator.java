/*
 * Builds the indoor map view model on demand. It hands the fragment's factory component and the
 * station map from the fragment's navigation arguments to the assisted factory's create.
 */
package com.sysazo.local.sysazo.route.ui.detail.indoor;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionStationMap;

import app.routedetail.indoor.RouteDetailIndoorMapViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class RouteDetailIndoorMapImageFragment$ViewModelCreator extends Lambda implements Function0 {
    public final AssistedViewModelFactory this_viewModelOf;
    public final RouteDetailIndoorMapImageFragment fragment;

    public RouteDetailIndoorMapImageFragment$ViewModelCreator(AssistedViewModelFactory $receiver, RouteDetailIndoorMapImageFragment fragment) {
        super(0);
        this.this_viewModelOf = $receiver;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Runs only when the view model is first requested. By then viewModelFactory must already
        // be assigned and the fragment must have arguments, because reading the arguments throws
        // when they are missing.
        RouteDetailIndoorMapImageFragment fragment = this.fragment;
        RouteDetailIndoorMapViewModel.RouteDetailIndoorMapViewModelFactoryComponent viewModelFactory = fragment.viewModelFactory;
        RouteSectionStationMap stationMap = fragment.getStationViewModel().input.getStationMap();
        return this.this_viewModelOf.create(viewModelFactory, stationMap);
    }
}
