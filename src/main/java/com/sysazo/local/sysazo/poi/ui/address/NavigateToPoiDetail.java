/*
 * Navigation lambda that hands its captured PoiArg to the AddressNavDirections companion's
 * toPoiDetail and returns the resulting direction. showAddressList uses it when an address ends on
 * the detail screen and no result is expected.
 */
package com.sysazo.local.sysazo.poi.ui.address;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import app.poi.address.AddressNavDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToPoiDetail extends Lambda implements Function1 {

    public final PoiDetailInputArg.PoiArg poiArg;

    public NavigateToPoiDetail(PoiDetailInputArg.PoiArg poiArg) {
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
