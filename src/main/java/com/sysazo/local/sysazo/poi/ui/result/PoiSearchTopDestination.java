/*
 * Wraps a ready PoiSearchTopInputArg in a ToPoiSearchTop direction. startSearchWith builds that
 * argument only when the current search type is a PoiSearch screen type, so the narrowing is done
 * before this object exists.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class PoiSearchTopDestination extends Lambda implements Function1 {
    public final PoiSearchTopInputArg input;

    public PoiSearchTopDestination(PoiSearchTopInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        PoiSearchTopInputArg input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new NavDirections.ToPoiSearchTop(input);
    }
}
