/*
 * Shows a text dialog on the pager fragment for each RouteConnectionState received.
 * toDialogTextParameter converts the state into the dialog's text.
 */
package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import app.combine.FragmentDialogs;
import app.route.parameter.RouteConnectionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMessageLambda extends Lambda implements Function1 {

    public final RouteSummaryPagerFragment fragment;

    public ShowMessageLambda(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteConnectionState routeConnectionState = (RouteConnectionState) obj;
        // A null state throws before any dialog is built.
        Intrinsics.checkNotNullParameter(routeConnectionState, "it");
        // 14 is the $default bitmask, so the omitted trailing dialog arguments take their
        // defaults.
        FragmentDialogs.showTextDialog$default(fragment, app.routeconnection.RouteConnectionStateDialogKt.toDialogTextParameter(routeConnectionState), null, 14);
        return Unit.INSTANCE;
    }
}
