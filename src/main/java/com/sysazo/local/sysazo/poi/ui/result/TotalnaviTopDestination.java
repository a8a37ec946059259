/*
 * Wraps a total-navi search parameter in a ToNavTotalnavi direction. Unlike most blocks here,
 * invoke checks only the receiver, not the input; the null check on the input is done by
 * openTotalnaviTop.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class TotalnaviTopDestination extends Lambda implements Function1 {
    public final TotalnaviTopInputArg.SearchParameter input;

    public TotalnaviTopDestination(TotalnaviTopInputArg.SearchParameter input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        TotalnaviTopInputArg.SearchParameter input = this.input;
        return new NavDirections.ToNavTotalnavi(input);
    }
}
