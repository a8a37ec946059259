package app.timetable3;

import transportation.TransportationDirections;
import app.timetable3.TimetableTopBookmarkPagerItemViewModel.ViewEvent;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a ShowSydeLia event into the navigation to the stop-station screen.
 */
public final class SydeLiaNavigation extends Lambda implements Function1 {
    public final ViewEvent event;

    @Override
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navDirectionsFactory = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navDirectionsFactory, "$this$navigate");
        // The event must be a ShowSydeLia. Any other ViewEvent fails this cast.
        SydeLiaInputArg input = ((ViewEvent.ShowSydeLia) this.event).input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new TransportationDirections.ToSydeLiaAction(input);
    }

    public SydeLiaNavigation(ViewEvent viewEvent) {
        super(1);
        this.event = viewEvent;
    }
}
