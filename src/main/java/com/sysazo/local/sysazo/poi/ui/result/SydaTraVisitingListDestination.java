/*
 * Wraps a visiting list input in a ToSydaTraVisitingList direction. As with the customer edit
 * block, openVisitingList does no null check, so a null input is reported only here, when invoke
 * runs.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class SydaTraVisitingListDestination extends Lambda implements Function1 {
    public final SydaTraVisitingListInputArg input;

    public SydaTraVisitingListDestination(SydaTraVisitingListInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        SydaTraVisitingListInputArg input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new NavDirections.ToSydaTraVisitingList(input);
    }
}
