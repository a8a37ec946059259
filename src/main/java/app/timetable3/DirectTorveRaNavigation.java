package app.timetable3;

import transportation.TransportationDirections;
import app.timetable3.TimetableTopBookmarkPagerItemViewModel.ViewEvent;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a ShowDirectTorveRaList event into the navigation to the direct-arrival node list.
 */
public final class DirectTorveRaNavigation extends Lambda implements Function1 {
    public final ViewEvent event;

    @Override
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navDirectionsFactory = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navDirectionsFactory, "$this$navigate");
        // The event must be a ShowDirectTorveRaList. Any other ViewEvent fails this cast.
        DirectTorveRaInputType input = ((ViewEvent.ShowDirectTorveRaList) this.event).input;
        Intrinsics.checkNotNullParameter(input, "inputType");
        return new TransportationDirections.ToDirectTorveRaListAction(input);
    }

    public DirectTorveRaNavigation(ViewEvent viewEvent) {
        super(1);
        this.event = viewEvent;
    }
}
