/*
 * Returns, for the directions companion, the action that opens SelvoNex area selection, using a
 * POI search type whose sole argument is null.
 */
package com.sysazo.local.sysazo.route.ui.top;

import com.sysazo.local.sysazo.uicommon.parameter.route.SelvoNexAreaSelectInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import route.top.TopNavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToSelvoNexAreaSelect extends Lambda implements Function1 {
    /**
     * It captures no state, so the fragment reuses this one instance on every refresh, while each
     * invoke still builds a fresh action.
     */
    public static final NavigateToSelvoNexAreaSelect INSTANCE = new NavigateToSelvoNexAreaSelect();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke((TopNavDirections.Companion) obj);
    }

    private final TopNavDirections.SelvoNexAreaSelectAction invoke(TopNavDirections.Companion navigate) {
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        return new TopNavDirections.SelvoNexAreaSelectAction(new SelvoNexAreaSelectInputArg(new PoiSearchType.PoiSearch(null)));
    }

    public NavigateToSelvoNexAreaSelect() {
        super(1);
    }
}
