/*
 * Captures a map node and, when invoked with the directions companion, returns the action that
 * opens the timetable direction list for that node.
 */
package com.sysazo.local.sysazo.route.ui.top;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import node.BasePoiNode;

import route.top.TopNavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToTimetableDirection extends Lambda implements Function1 {
    public final BasePoiNode node;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return invoke((TopNavDirections.Companion) obj);
    }

    private final TopNavDirections.TimetableDirectionListAction invoke(TopNavDirections.Companion navigate) {
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // Only the node comes from outside; the remaining ten arguments are fixed nulls and
        // booleans, so calls differ only by the node they carry.
        return new TopNavDirections.TimetableDirectionListAction(new TimetableDirectionListInputArg(this.node, null, true, null, null, false, true, null, true, null, null));
    }

    public NavigateToTimetableDirection(BasePoiNode basePoiNode) {
        super(1);
        this.node = basePoiNode;
    }
}
