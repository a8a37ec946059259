/*
 * Navigation lambda that builds the toPoiDetail direction for a captured PoiArg. showPoi passes it
 * to sendWithOptions when detail is opened without expecting a result, so the new screen is pushed
 * on top of the address list.
 */
package com.sysazo.local.sysazo.poi.ui.address;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import app.poi.address.AddressNavDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToPoiDetailPush extends Lambda implements Function1 {

    public final PoiDetailInputArg.PoiArg poiArg;

    public NavigateToPoiDetailPush(PoiDetailInputArg.PoiArg poiArg) {
        super(1);
        this.poiArg = poiArg;
    }

    @Override
    public final Object invoke(Object o) {
        AddressNavDirections.Companion $receiver = (AddressNavDirections.Companion) o;
        Intrinsics.checkNotNullParameter($receiver, "$this$navigate");
        return $receiver.toPoiDetail(poiArg);
    }
}
