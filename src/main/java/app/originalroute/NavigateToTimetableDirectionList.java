package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

/**
 * Navigation action that turns an AppendEndToOriginalRouteEvent into a ToTimetableDirectionList
 * destination.
 */
public final class NavigateToTimetableDirectionList extends t20.k_2 implements s20.l_2 {
    public final OriginalRouteEditViewModel.ViewEvent.AppendEndToOriginalRouteEvent event;

    public NavigateToTimetableDirectionList(OriginalRouteEditViewModel.ViewEvent.AppendEndToOriginalRouteEvent appendEndToOriginalRouteEvent) {
        super(1);
        this.event = appendEndToOriginalRouteEvent;
    }

    @Override
    public final Object invoke(Object directionsFactory) {
        // The argument must be a TimetableDirections.DirectionsFactory, otherwise the cast throws
        // ClassCastException.
        d30.d0_2.S((TimetableDirections.DirectionsFactory) directionsFactory, "$this$navigate");
        TimetableDirectionListInputArg timetableInputArg = event.inputArg;
        d30.d0_2.S(timetableInputArg, "input");
        return new TimetableDirections.ToTimetableDirectionList(timetableInputArg);
    }
}
