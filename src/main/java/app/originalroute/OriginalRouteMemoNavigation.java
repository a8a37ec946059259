/*
 * Builds the timetable-graph direction to the memo editor from the input argument captured at
 * construction. OpenMemoEditAction creates it. invoke expects a TimetableDirections companion as
 * receiver and throws ClassCastException for any other type.
 */
package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OriginalRouteMemoNavigation extends Lambda implements Function1 {
    public final OriginalRouteEditMemoInputArg inputArg;

    public OriginalRouteMemoNavigation(OriginalRouteEditMemoInputArg arg) {
        super(1);
        this.inputArg = arg;
    }

    @Override
    public final Object invoke(Object object) {
        TimetableDirections.Companion directionsFactory = (TimetableDirections.Companion)object;
        Intrinsics.checkNotNullParameter(directionsFactory, "$this$navigate");
        return directionsFactory.toOriginalRouteEditMemoFragment(this.inputArg);
    }
}
