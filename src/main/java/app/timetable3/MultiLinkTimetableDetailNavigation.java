/*
 * Navigation lambda that turns a ShowMultiLinkTimetableDetail view event into the action that
 * opens the multi-link timetable detail screen with that event's input.
 */
package app.timetable3;

import transportation.TransportationDirections;
import app.timetable3.TimetableTopBookmarkPagerItemViewModel.ViewEvent;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiLinkTimetableDetailNavigation extends Lambda implements Function1 {
    public final ViewEvent event;

    @Override
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navDirectionsFactory = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navDirectionsFactory, "$this$navigate");
        // The stored event must be a ShowMultiLinkTimetableDetail; TimetableNavigationHandler
        // creates this lambda only in that branch, and any other ViewEvent would fail this cast
        // when the navigation runs.
        MultiLinkTimetableDetailInput input = ((ViewEvent.ShowMultiLinkTimetableDetail) this.event).input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new TransportationDirections.ToMultiLinkTimetableDetailAction(input);
    }

    public MultiLinkTimetableDetailNavigation(ViewEvent viewEvent) {
        super(1);
        this.event = viewEvent;
    }
}
