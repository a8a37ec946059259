/*
 * Navigation lambda that takes the SelvoNexDirections companion and builds a direction to the
 * progress dialog for the captured area. The area is null-checked only when invoke runs, so a null
 * area is accepted at construction and fails at navigation time.
 */
package com.sysazo.local.sysazo.poi;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import navigation.directions.SelvoNexDirections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one area per instance; each onAreaChanged call creates a new instance.
 */
public final class SelectAreaNavigation extends Lambda implements Function1 {

    public final SelvoNexAreaData area;

    public SelectAreaNavigation(SelvoNexAreaData area) {
        super(1);
        this.area = area;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((SelvoNexDirections.Companion) o, "$this$navigate");
        SelvoNexAreaData data = area;
        Intrinsics.checkNotNullParameter(data, "areaData");
        return new SelvoNexDirections.ToSelvoNexProgressDialog(data);
    }
}
