/*
 * Navigation lambda that builds a direction to the timetable direction list for the captured map
 * node.
 */
package com.sysazo.local.sysazo.poi;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import node.BasePoiNode;

import navigation.directions.SelvoNexDirections;

import kotlin.jvm.internal.Intrinsics;

public final class TimetableNavigation extends Lambda implements Function1 {

    /**
     * The node is captured at construction and read only when invoke builds the input.
     */
    public final BasePoiNode node;

    public TimetableNavigation(BasePoiNode node) {
        super(1);
        this.node = node;
    }

    @Override
    public final Object invoke(Object o) {
        // Besides the node, only fixed boolean flags are supplied and every other argument is
        // null. Each navigation from here differs only in its node.
        Intrinsics.checkNotNullParameter((SelvoNexDirections.Companion) o, "$this$navigate");
        // 2046 is the bit mask of the arguments left at their default values
        TimetableDirectionListInputArg data = new TimetableDirectionListInputArg(
                node, null, true, null, null, false,
                true, null, true, null, null);
        // invoke returns this direction object, which the navigation helper receives.
        return new SelvoNexDirections.ToTimetableDirectionList(data);
    }
}
