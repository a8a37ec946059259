package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import node.BasePoiNode;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


/**
 * Builds the timetable direction list input from the node alone, and only when invoked. Unlike
 * registerTimetableBookmark, no screen id is passed.
 */
public final class TimetableDirectionFromPoiDestination extends Lambda implements Function1 {
    public final BasePoiNode poiNode;

    public TimetableDirectionFromPoiDestination(BasePoiNode poiNode) {
        super(1);
        this.poiNode = poiNode;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        TimetableDirectionListInputArg arg = new TimetableDirectionListInputArg(poiNode, null, true, null, null, false, true, null, true, null, null);
        return new NavDirections.ToTimetableDirectionList(arg);
    }
}
