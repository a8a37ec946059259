/*
 * Wraps a prebuilt station-link input in a ToMyStationNodeLinkList direction when invoked.
 * openNodeStations builds that input from a node and a station list without any null check, so a
 * null input is first caught here, at invoke time, not when this object is constructed.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.MyStationNodeLinkListInputArg;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class MyStationNodeLinkListDestination extends Lambda implements Function1 {
    public final MyStationNodeLinkListInputArg input;

    public MyStationNodeLinkListDestination(MyStationNodeLinkListInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        MyStationNodeLinkListInputArg input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new NavDirections.ToMyStationNodeLinkList(input);
    }
}
