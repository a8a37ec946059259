/*
 * Reacts to a RouteConnectionState by showing a text dialog built from that state. The dialog's
 * action is an OnlyNodeRouteSearchAction holding the same state, so the follow-up depends on it.
 */
package route.top;

import app.routeconnection.RouteConnectionStateDialogKt;

import app.combine.FragmentDialogs;
import app.route.parameter.RouteConnectionState;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnRouteTypeSelectedAction extends Lambda implements Function1 {

    public final TotalNaviTopFragment fragment;

    public OnRouteTypeSelectedAction(TotalNaviTopFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        RouteConnectionState state = (RouteConnectionState) o;
        // The cast runs before this check. A value of another type fails with ClassCastException,
        // and null fails here.
        Intrinsics.checkNotNullParameter(state, "it");
        FragmentDialogs.showTextDialog$default(
            fragment,
            RouteConnectionStateDialogKt.toDialogTextParameter(state),
            new OnlyNodeRouteSearchAction(state, fragment),
            12
        );
        return Unit.INSTANCE;
    }
}
