/*
 * Builds the action that opens the date-time picker dialog for a captured route time and basis. It
 * does this as a one-argument navigation lambda, and each invoke call creates a new action from
 * the stored value.
 */
package com.sysazo.local.sysazo.route.ui.top;

import com.sysazo.local.sysazo.uicommon.parameter.route.DateTimePickerDialogInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import route.top.TopNavDirections;

import app.route.parameter.RouteTimeAndBasis;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToDateTimePicker extends Lambda implements Function1 {
    public final RouteTimeAndBasis timeAndBasis;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke((TopNavDirections.Companion) obj);
    }

    private final TopNavDirections.DateTimePickerDialogAction invoke(TopNavDirections.Companion navigate) {
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // The picker input carries the captured value, a fixed true flag and the R.string.done
        // resource id.
        return new TopNavDirections.DateTimePickerDialogAction(new DateTimePickerDialogInputArg(this.timeAndBasis, true, com.sysazo.local.sysazo.R.string.done));
    }

    public NavigateToDateTimePicker(RouteTimeAndBasis routeTimeAndBasis) {
        super(1);
        this.timeAndBasis = routeTimeAndBasis;
    }
}
