/*
 * Returns a ToNavTotalnavi direction carrying the argument captured at construction, given the
 * timetable directions companion. Only the companion is null-checked; arg is passed through as
 * given.
 */
package sydelia;

import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TotalnaviTopNavigation extends Lambda implements Function1 {
    public final TotalnaviTopInputArg arg;

    public TotalnaviTopNavigation(TotalnaviTopInputArg arg) {
        super(1);
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        TimetableNavDirections.Companion companion = (TimetableNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        return new TimetableNavDirections.ToNavTotalnavi(this.arg);
    }
}
