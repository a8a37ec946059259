/*
 * Wraps a customer edit input in a ToSydaTraCustomerEdit direction. openVisitCustomerEdit passes
 * its argument without checking it, so the null check in invoke is the only one, and it fails only
 * when the block runs.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class SydaTraCustomerEditDestination extends Lambda implements Function1 {
    public final SydaTraCustomerEditInputArg input;

    public SydaTraCustomerEditDestination(SydaTraCustomerEditInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        SydaTraCustomerEditInputArg input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new NavDirections.ToSydaTraCustomerEdit(input);
    }
}
