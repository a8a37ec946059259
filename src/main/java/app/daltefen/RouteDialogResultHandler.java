/*
 * Callback that shows a text dialog on DalteFenFragment describing a route connection state.
 */
package app.daltefen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.routeconnection.RouteConnectionStateDialogKt;

import com.sysazo.local.sysazo.route.ui.frommap.DalteFenFragment;

import kotlin.jvm.functions.Function1;

import app.combine.FragmentDialogs;

import kotlin.jvm.internal.Lambda;


import app.route.parameter.RouteConnectionState;


public final class RouteDialogResultHandler extends Lambda implements Function1 {

    public final DalteFenFragment fragment;

    public RouteDialogResultHandler(DalteFenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteConnectionState routeConnectionState = (RouteConnectionState) obj;
        Intrinsics.checkNotNullParameter(routeConnectionState, "it");
        // The state is turned into dialog text by toDialogTextParameter, so the wording for each
        // state is decided there and not here.
        FragmentDialogs.showTextDialog$default(this.fragment, RouteConnectionStateDialogKt.toDialogTextParameter(routeConnectionState), null, 14);
        // Returns Unit because the callback has no result.
        return Unit.INSTANCE;
    }
}
