package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

public final class SydeLiaNavigation extends t20.k_2 implements s20.l_2 {
    public final OriginalRouteEditViewModel.ViewEvent event;

    public SydeLiaNavigation(OriginalRouteEditViewModel.ViewEvent event) {
        super(1);
        this.event = event;
    }

    @Override
    public final Object invoke(Object object) {
        d30.d0_2.S((TimetableDirections.DirectionsFactory)object, "$this$navigate");
        // The event is held as a plain ViewEvent but must be a ShowSydeLiaEvent; any other
        // subtype throws ClassCastException here.
        SydeLiaInputArg sydeLiaInputArg = ((OriginalRouteEditViewModel.ViewEvent.ShowSydeLiaEvent)this.event).inputArg;
        d30.d0_2.S(sydeLiaInputArg, "input");
        return new TimetableDirections.ToSydeLia(sydeLiaInputArg);
    }
}
