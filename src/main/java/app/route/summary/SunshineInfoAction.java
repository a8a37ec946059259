/*
 * Handles a tap that opens navigation for one list item. It reads the current search request and
 * the route at the stored index from the item view model's state. It emits a show-navigation event
 * carrying the request, the index and whether that route has sunshine data.
 */
package app.route.summary;

import app.map.layer.CommonUtils;
import app.route.parameter.RouteSearchRequest;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.SunshineInfo;
import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SunshineInfoAction extends Lambda implements Function0 {
    public final RouteSummaryFragment fragment;
    public final int index;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RouteSummaryFragment routeSummaryFragment = this.fragment;
        RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;
        RouteSummaryPageItemViewModel routeViewModelOf = routeSummaryFragment.routeViewModelOf();
        int i = this.index;
        // requireValue is applied to the state holding the page model, so the request always comes
        // from the current state rather than a captured one.
        RouteSearchRequest routeSearchRequest = CommonUtils.requireValue(routeViewModelOf.resultUiModelState).searchParameter;
        SunshineInfo sunshineInfo = null;
        List<Route> routes;
        Route route;
        RouteSummary summary;
        RouteSummaryMove move;
        // The state is read a second time; each step of the chain may yield null, and any null
        // ends with a null move.
        RouteSummaryPageUiModel routeSummaryPageUiModel = routeViewModelOf.resultUiModelState.getValue();
        if (routeSummaryPageUiModel != null && (routes = routeSummaryPageUiModel.routes) != null
                && (route = CollectionsKt.getOrNull(routes, i)) != null && (summary = route.getSummary()) != null) {
            move = summary.getMove();
        } else {
            move = null;
        }
        RouteSummaryMove.SunshineProvider sunshineProvider = (RouteSummaryMove.SunshineProvider) (move instanceof RouteSummaryMove.SunshineProvider ? move : null);
        // True only when the move is a SunshineProvider whose sunshine info is non-null. A move of
        // another type yields false even on a valid index.
        boolean z = (sunshineProvider != null ? sunshineProvider.getSunshineInfo() : sunshineInfo) != null;
        routeViewModelOf.emitEvent(new RouteSummaryPageItemViewModel.Event.ShowNavigationRouteFromListItemEvent(routeSearchRequest, i, z));
        return Unit.INSTANCE;
    }

    public SunshineInfoAction(RouteSummaryFragment routeSummaryFragment, int i) {
        super(0);
        this.fragment = routeSummaryFragment;
        this.index = i;
    }
}
