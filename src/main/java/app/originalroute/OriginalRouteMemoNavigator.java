/*
 * Function object that maps the timetable directions factory to the memo edit navigation for the
 * captured memo input argument. Its body matches OriginalRouteMemoInputNavigator.
 */
package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OriginalRouteMemoNavigator extends Lambda implements Function1 {
    public final OriginalRouteEditMemoInputArg $arg;

    public OriginalRouteMemoNavigator(OriginalRouteEditMemoInputArg originalRouteEditMemoInputArg) {
        super(1);
        this.$arg = originalRouteEditMemoInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws a ClassCastException if the object is invoked with anything other than
        // the directions factory.
        TimetableDirections.Companion directionsFactory = (TimetableDirections.Companion) obj;
        return directionsFactory.toOriginalRouteEditMemoFragment(this.$arg);
    }
}
