/*
 * Holds the map controller received at construction and exposes it through the public useCase
 * field; a null controller is rejected immediately by the Kotlin parameter check.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.map;

import androidx.lifecycle.ViewModel;

import app.map2.MapController;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficInformationMapViewModel extends ViewModel {

    public final MapController useCase;

    public TrafficInformationMapViewModel(final MapController mapUseCaseInput) {
        super();
        Intrinsics.checkNotNullParameter(mapUseCaseInput, "mapUseCaseInput");

        this.useCase = mapUseCaseInput;
    }
}
