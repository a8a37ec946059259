/*
 * Builds the timetable-detail navigation action when the navigate helper calls it with the
 * directions companion. The action is read from the stored event at that moment, not at
 * construction.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailTimetableDetailNavigation extends Lambda implements Function1 {
    public final PoiDetailViewModel.PoiDetailEvent event;

    public PoiDetailTimetableDetailNavigation(PoiDetailViewModel.PoiDetailEvent poiDetailEvent) {
        super(1);
        this.event = poiDetailEvent;
    }

    @Override
    public final Object invoke(Object navigationActionFactory) {
        Intrinsics.checkNotNullParameter((PoiDetailFragmentDirections.Companion) navigationActionFactory, "$this$navigate");
        // The event has to be ShowTimetableDetail, or this cast fails. The factory argument is
        // only null-checked.
        TimetableDetailInputArg.Normal input = ((PoiDetailViewModel.PoiDetailEvent.ShowTimetableDetail) this.event).input;
        return new PoiDetailFragmentDirections.TimetableDetailAction(input);
    }
}
