/*
 * Navigation lambda that turns a held timetable detail event into the direction for the
 * direct-arrival list screen, carrying the event's input type.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DirectArrivalNavAction extends Lambda implements Function1 {
    public final TimetableDetailViewModel.Event nodeHolder;

    public DirectArrivalNavAction(TimetableDetailViewModel.Event uiEvent) {
        super(1);
        this.nodeHolder = uiEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is the navigation companion passed by the navigate helper; it is only
        // checked for null, not otherwise used.
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
        // The held event must be ShowDirectTorveRaList. Any other UiEvent throws
        // ClassCastException when navigating.
        DirectTorveRaInputType directTorveRaInputType = ((TimetableDetailViewModel.Event.ShowDirectTorveRaList) this.nodeHolder).inputType;
        Intrinsics.checkNotNullParameter(directTorveRaInputType, "inputType");
        // A null input type is rejected by the check above, so the direction is always built with
        // a non-null argument.
        return new TimetableNavDirections.ToDirectTorveRaList(directTorveRaInputType);
    }
}
