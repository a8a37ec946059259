package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the memo editor destination. The arg is fixed at construction and passed unchanged to
 * toOriginalRouteEditMemo.
 */
public final class OpenMemoEditAction extends Lambda implements Function1<OriginalRouteEditFragmentDirections.Companion, Object> {
    public final OriginalRouteEditMemoInputArg arg;

    @Override
    public final Object invoke(OriginalRouteEditFragmentDirections.Companion companion) {
        return companion.toOriginalRouteEditMemo(arg);
    }

    public OpenMemoEditAction(OriginalRouteEditMemoInputArg arg) {
        // Arity 1 matches Function1.
        super(1);
        this.arg = arg;
    }
}
