/*
 * Callback that opens the route summary pager for a route search. It hands a
 * RouteSummaryNavigation holding the search info to FragmentValueSender, together with
 * DalteFenFragment.
 */
package app.daltefen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.route.ui.frommap.DalteFenFragment;

import kotlin.jvm.functions.Function1;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.internal.Lambda;



public final class RouteSummaryLauncher extends Lambda implements Function1 {

    public final DalteFenFragment fragment;

    public RouteSummaryLauncher(DalteFenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteSearchInfo routeSearchInfo = (RouteSearchInfo) obj;
        // The search info must be non-null; it is passed on as is, so the summary shows exactly
        // the search that triggered it.
        Intrinsics.checkNotNullParameter(routeSearchInfo, "it");
        DalteFenFragment dalteFenFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(dalteFenFragment, dalteFenFragment, null, new RouteSummaryNavigation(routeSearchInfo), 1, null);
        return Unit.INSTANCE;
    }
}
