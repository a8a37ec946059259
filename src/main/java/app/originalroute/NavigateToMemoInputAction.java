/*
 * Returns the direction to the memo edit screen: invoked with TimetableDirections.Companion as its
 * receiver, it calls toOriginalRouteEditMemoFragment with the memo argument captured at
 * construction.
 */
package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToMemoInputAction extends Lambda implements Function1 {
    public final OriginalRouteEditMemoInputArg memoInputArg;

    @Override
    public final Object invoke(Object value) {
        TimetableDirections.Companion factory = (TimetableDirections.Companion) value;
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        // The argument is fixed when the action is built, so every invocation targets the same
        // memo input.
        return factory.toOriginalRouteEditMemoFragment(memoInputArg);
    }

    public NavigateToMemoInputAction(OriginalRouteEditMemoInputArg memoInputArg) {
        super(1);
        this.memoInputArg = memoInputArg;
    }
}
