/*
 * Builds the timetable-graph direction to the SydeLia screen from the input argument of the event
 * stored at construction.
 */
package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SydeLiaNavigation extends Lambda implements Function1 {
    public final OriginalRouteEditViewModel.ViewEvent event;

    public SydeLiaNavigation(OriginalRouteEditViewModel.ViewEvent event) {
        super(1);
        this.event = event;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((TimetableDirections.Companion)object, "$this$navigate");
        // The event is held as a plain ViewEvent but must be a ShowSydeLia; any other
        // subtype throws ClassCastException here.
        SydeLiaInputArg sydeLiaInputArg = ((OriginalRouteEditViewModel.ViewEvent.ShowSydeLia)this.event).getInputArg();
        // A null input argument from the event throws here, before ToSydeLia is built.
        Intrinsics.checkNotNullParameter(sydeLiaInputArg, "input");
        return new TimetableDirections.ToSydeLia(sydeLiaInputArg);
    }
}
