/*
 * Wraps an already built timetable argument in a ToTimetableDirectionList direction; nothing is
 * derived at invoke time. TimetableDirectionFromPoiDestination reaches the same target but builds
 * its argument from a node, so the two differ in one flag and in the screen id.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


/**
 * Takes a prebuilt input: here, the one from registerTimetableBookmark that carries
 * timetable_bookmark_history_fragment.
 */
public final class TimetableDirectionDestination extends Lambda implements Function1 {
    public final TimetableDirectionListInputArg input;

    public TimetableDirectionDestination(TimetableDirectionListInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        TimetableDirectionListInputArg input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new NavDirections.ToTimetableDirectionList(input);
    }
}
