/*
 * Maps the filter method sheet event to navigation: invoke receives the directions companion and
 * returns a direction to the filter method screen for the event's link type.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransportLinkNavigation extends Lambda implements Function1 {
    public final TimetableDetailViewModel.Event $event;

    public TransportLinkNavigation(TimetableDetailViewModel.Event uiEvent) {
        super(1);
        $event = uiEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TimetableNavDirections.Companion navigate = (TimetableNavDirections.Companion) obj;
        // The captured event must be ShowFilterMethodSheet; any other event type makes this cast
        // throw ClassCastException.
        TransportLinkType linkType = ((TimetableDetailViewModel.Event.ShowFilterMethodSheet) $event).linkType;
        return new TimetableNavDirections.ToTimetableFilterMethod(linkType);
    }
}
