/*
 * Function object that, given the timetable directions factory, returns the navigation to the memo
 * edit screen for the captured memo input argument. OriginalRouteMemoOpener hands it to the
 * fragment's send helper.
 */
package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OriginalRouteMemoInputNavigator extends Lambda implements Function1 {
    public final OriginalRouteEditMemoInputArg $arg;

    public OriginalRouteMemoInputNavigator(OriginalRouteEditMemoInputArg originalRouteEditMemoInputArg) {
        super(1);
        this.$arg = originalRouteEditMemoInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be TimetableDirections.Companion; anything else fails this cast with a
        // ClassCastException.
        TimetableDirections.Companion directionsFactory = (TimetableDirections.Companion) obj;
        return directionsFactory.toOriginalRouteEditMemoFragment(this.$arg);
    }
}
