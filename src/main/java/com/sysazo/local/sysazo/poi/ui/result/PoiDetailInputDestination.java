/*
 * Wraps a location-based detail argument, built by navigateToPoiTab from a long-pressed map point,
 * in a ToPoiDetail direction. PoiDetailDestination reaches the same target, but with a POI
 * argument instead of a location one.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class PoiDetailInputDestination extends Lambda implements Function1 {
    public final PoiDetailInputArg.LocationArg input;

    public PoiDetailInputDestination(PoiDetailInputArg.LocationArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        PoiDetailInputArg.LocationArg input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new NavDirections.ToPoiDetail(input);
    }
}
