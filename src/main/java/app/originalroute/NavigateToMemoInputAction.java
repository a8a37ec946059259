package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;

/**
 * Navigation step that opens the memo input screen.
 */
public final class NavigateToMemoInputAction extends t20.k_2 implements s20.l_2 {
    public final OriginalRouteEditMemoInputArg memoInputArg;

    @Override
    public final Object invoke(Object value) {
        TimetableDirections.DirectionsFactory factory = (TimetableDirections.DirectionsFactory) value;
        d30.d0_2.S(factory, "$this$navigate");
        // The argument was fixed at construction; the receiver only supplies the direction
        // factory.
        return factory.toOriginalRouteEditMemoFragment(memoInputArg);
    }

    public NavigateToMemoInputAction(OriginalRouteEditMemoInputArg memoInputArg) {
        super(1);
        this.memoInputArg = memoInputArg;
    }
}
