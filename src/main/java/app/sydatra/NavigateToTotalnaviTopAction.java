/*
 * When called with the directions companion at navigation time, returns its toTotalnavi
 * destination for the search parameter captured at construction. A null receiver throws in
 * checkNotNullParameter before any destination is built.
 */
package app.sydatra;

import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class NavigateToTotalnaviTopAction extends Lambda implements Function1 {
    public final TotalnaviTopInputArg.SearchParameter $arg;

    public NavigateToTotalnaviTopAction(TotalnaviTopInputArg.SearchParameter searchParameter) {
        super(1);
        this.$arg = searchParameter;
    }

    @Override
    public final Object invoke(Object obj) {
        SydaTraLorveRexDirections.Companion directions = (SydaTraLorveRexDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(directions, "$this$navigate");
        return directions.toTotalnavi(this.$arg);
    }
}
