/*
 * Holds a selected SelvoNexAreaData and, when invoked with the directions companion, returns the
 * action that opens the SelvoNex progress dialog for that area.
 */
package com.sysazo.local.sysazo.route.ui.top;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import route.top.TopNavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToSelvoNexArea extends Lambda implements Function1 {
    public final SelvoNexAreaData areaData;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke((TopNavDirections.Companion) obj);
    }

    private final TopNavDirections.SelvoNexProgressDialogAction invoke(TopNavDirections.Companion navigate) {
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        SelvoNexAreaData selvoNexAreaData = this.areaData;
        // The area is checked only here, not in the constructor, so a null area is accepted at
        // construction and fails only when the lambda runs.
        Intrinsics.checkNotNullParameter(selvoNexAreaData, "areaData");
        return new TopNavDirections.SelvoNexProgressDialogAction(selvoNexAreaData);
    }

    public NavigateToSelvoNexArea(SelvoNexAreaData selvoNexAreaData) {
        super(1);
        this.areaData = selvoNexAreaData;
    }
}
