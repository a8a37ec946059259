/*
 * Builds the direction to the original route edit screen from the edit input captured at
 * construction. SydeLiaEventHandler creates it for the ScrollToStation event and passes it to the
 * fragment's sendWithOptions.
 */
package sydelia;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OriginalRouteEditNavigation extends Lambda implements Function1 {
    public final OriginalRouteEditInputArg input;

    public OriginalRouteEditNavigation(OriginalRouteEditInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableNavDirections.Companion companion = (TimetableNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // The captured input is null-checked only here, when the lambda runs, not when it is
        // constructed.
        Intrinsics.checkNotNullParameter(this.input, "input");
        return new TimetableNavDirections.ToOriginalRouteEdit(this.input);
    }
}
