package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


/**
 * Carries the spot edit input to the my spot edit screen. A null input fails at invoke time, and
 * openLanraZoEdit has already checked it.
 */
public final class LanraZoEditDestination extends Lambda implements Function1 {
    public final LanraZoEditInputArg input;

    public LanraZoEditDestination(LanraZoEditInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        LanraZoEditInputArg input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new NavDirections.ToPoiLanraZoEdit(input);
    }
}
