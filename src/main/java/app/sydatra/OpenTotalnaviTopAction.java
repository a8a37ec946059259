/*
 * Maps the directions companion it is invoked with to the toTotalnavi destination for the captured
 * search parameter. It has the same body as NavigateToTotalnaviTopAction and keeps no other state.
 */
package app.sydatra;

import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class OpenTotalnaviTopAction extends Lambda implements Function1 {
    public final TotalnaviTopInputArg.SearchParameter $arg;

    public OpenTotalnaviTopAction(TotalnaviTopInputArg.SearchParameter searchParameter) {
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
