/*
 * Builds the navigation target to the timetable direction list from an
 * AppendEndToOriginalRouteEvent, as a function applied to TimetableDirections.Companion. The
 * event's input argument is passed through unchanged.
 */
package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToTimetableDirectionList extends Lambda implements Function1 {
    /**
     * The event captured at construction. Only its TimetableDirectionListInputArg is read.
     */
    public final OriginalRouteEditViewModel.ViewEvent.AppendEndToOriginalRouteEvent event;

    public NavigateToTimetableDirectionList(OriginalRouteEditViewModel.ViewEvent.AppendEndToOriginalRouteEvent appendEndToOriginalRouteEvent) {
        super(1);
        this.event = appendEndToOriginalRouteEvent;
    }

    @Override
    public final Object invoke(Object directionsFactory) {
        // The argument must be a TimetableDirections.Companion, otherwise the cast throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((TimetableDirections.Companion) directionsFactory, "$this$navigate");
        TimetableDirectionListInputArg timetableInputArg = event.getTimetableDirectionListInputArg();
        // A null input argument from the event fails this check, so no direction is ever built
        // with a null argument.
        Intrinsics.checkNotNullParameter(timetableInputArg, "input");
        return new TimetableDirections.ToTimetableDirectionList(timetableInputArg);
    }
}
