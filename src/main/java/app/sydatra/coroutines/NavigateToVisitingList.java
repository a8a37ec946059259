/*
 * Navigation builder run on SydaTraNavDirections.Companion. It returns a direction to the visiting
 * list, passing the SydaTraVisitingListInputArg from construction through unchanged.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToVisitingList extends Lambda implements Function1 {

    public final SydaTraVisitingListInputArg arg;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((SydaTraNavDirections.Companion) o, "$this$navigate");
        SydaTraVisitingListInputArg input = arg;
        // A null argument fails here, when navigation runs, not at construction.
        Intrinsics.checkNotNullParameter(input, "input");
        return new SydaTraNavDirections.ToSydaTraVisitingList(input);
    }

    public NavigateToVisitingList(SydaTraVisitingListInputArg sydaTraVisitingListInputArg) {
        super(1);
        this.arg = sydaTraVisitingListInputArg;
    }
}
