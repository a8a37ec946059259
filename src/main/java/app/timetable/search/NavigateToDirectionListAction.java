/*
 * Maps the navigation directions companion to a ToTimetableDirectionList action carrying the
 * captured input, for use as a navigate builder.
 */
package app.timetable.search;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToDirectionListAction extends Lambda implements Function1 {
    public final TimetableDirectionListInputArg arg;

    public NavigateToDirectionListAction(TimetableDirectionListInputArg arg) {
        super(1);
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object navigate) {
        // The receiver is only cast and null-checked; a value of another type throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((TimetableDirectionListNavDirectionsAlt.Companion) navigate, "$this$navigate");
        TimetableDirectionListInputArg arg = this.arg;
        // A null captured input fails here instead of producing an action.
        Intrinsics.checkNotNullParameter(arg, "input");
        return new TimetableDirectionListNavDirectionsAlt.ToTimetableDirectionList(arg);
    }
}
