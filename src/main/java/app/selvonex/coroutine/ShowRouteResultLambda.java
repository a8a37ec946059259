/*
 * Turns each RouteConnectionState into dialog text with
 * RouteConnectionStateDialogKt.toDialogTextParameter and shows it as a text dialog on the host
 * fragment through FragmentDialogs.showTextDialog$default.
 */
package app.selvonex.coroutine;

import androidx.databinding.ViewDataBinding;
import app.routeconnection.RouteConnectionStateDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.route.parameter.RouteConnectionState;

import app.combine.FragmentDialogs;

public final class ShowRouteResultLambda extends Lambda<Unit> implements Function1<RouteConnectionState, Unit> {

    public final BaseSelvoNexFragment<ViewDataBinding> host;

    public ShowRouteResultLambda(BaseSelvoNexFragment<ViewDataBinding> baseSelvoNexFragment) {
        super(1);
        this.host = baseSelvoNexFragment;
    }

    @Override
    public final Unit invoke(RouteConnectionState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Every call shows a dialog. The null and 14 arguments are the same for every state, so
        // only the text changes between calls.
        FragmentDialogs.showTextDialog$default(this.host, RouteConnectionStateDialogKt.toDialogTextParameter(it), null, 14);
        return Unit.INSTANCE;
    }

}
