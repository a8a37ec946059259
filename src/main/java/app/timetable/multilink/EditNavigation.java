/*
 * Navigation builder that carries a detail event and turns it into a direction to the multi-link
 * edit filter screen, passing the event's edit input along unchanged.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableEditInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditNavigation extends Lambda implements Function1 {
    public final MultiLinkTimetableDetailViewModel.DetailEvent $target;

    public EditNavigation(MultiLinkTimetableDetailViewModel.DetailEvent detailEvent) {
        super(1);
        this.$target = detailEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
        // The cast assumes the stored event is ShowEditFilter, and any other event type throws
        // ClassCastException here.
        MultiLinkTimetableEditInputArg input = ((MultiLinkTimetableDetailViewModel.DetailEvent.ShowEditFilter) this.$target).input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new TimetableNavDirections.ToMultiLinkTimetableEditFilter(input);
    }
}
