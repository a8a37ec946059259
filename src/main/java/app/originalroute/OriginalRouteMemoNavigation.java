package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;

/**
 * Navigation step to the memo editor. The input argument is fixed at construction.
 */
public final class OriginalRouteMemoNavigation extends t20.k_2 implements s20.l_2 {
    public final OriginalRouteEditMemoInputArg inputArg;

    public OriginalRouteMemoNavigation(OriginalRouteEditMemoInputArg arg) {
        super(1);
        this.inputArg = arg;
    }

    @Override
    public final Object invoke(Object object) {
        // The receiver must be a DirectionsFactory; any other type throws ClassCastException.
        TimetableDirections.DirectionsFactory directionsFactory = (TimetableDirections.DirectionsFactory)object;
        d30.d0_2.S(directionsFactory, "$this$navigate");
        return directionsFactory.toOriginalRouteEditMemoFragment(this.inputArg);
    }
}
