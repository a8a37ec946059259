/*
 * Handles a tap on a route's detail in the summary list. It first reloads that route, then logs an
 * analytics event with the route index and the route's PR flag. Last, it launches a coroutine on
 * the item view model's scope that sends a select-item event built from the current page UI model.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RouteDetailTapAction extends Lambda implements Function0 {
    public final RouteSummaryFragment fragment;
    public final int index;
    public final RouteSummaryPageUiModel pageModel;
    public final List<com.sysazo.local.sysazo.domainmodel.route.Route> routes;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The reload uses the search request stored in the page model captured at creation, not
        // the view model's current state.
        RouteSummaryFragment.reloadRoute(this.fragment, this.index, this.pageModel.searchParameter);
        RouteSummaryFragment routeSummaryFragment = this.fragment;
        RouteSummaryPageItemViewModel routeViewModelOf = routeSummaryFragment.routeViewModelOf();
        int i = this.index;
        // The index must be within routes. An out-of-range index throws before anything is logged.
        boolean isPrRoute = this.routes.get(i).getSummary().isPrRoute();
        routeViewModelOf.routeSummaryAnalytics.logFirebaseEvent(new FirebaseEvent.Event.RouteSummaryTapRouteDetail(i, isPrRoute));
        // Snapshot of the current page model. The coroutine below uses this value even if the
        // state changes before it runs, and a missing model stops the tap with an
        // IllegalArgumentException.
        RouteSummaryPageUiModel routeSummaryPageUiModel = routeViewModelOf.resultUiModelState.getValue();
        if (routeSummaryPageUiModel == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The launch starts the send without blocking invoke, which returns at once. The work is
        // tied to the view model's scope, so it is cancelled with that scope.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(routeViewModelOf), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SendSelectItemEventCoroutine(routeViewModelOf, i, routeSummaryPageUiModel).run(continuation));
        return Unit.INSTANCE;
    }

    public RouteDetailTapAction(RouteSummaryFragment routeSummaryFragment, int i, RouteSummaryPageUiModel routeSummaryPageUiModel, List<? extends com.sysazo.local.sysazo.domainmodel.route.Route> list) {
        super(0);
        this.fragment = routeSummaryFragment;
        this.index = i;
        this.pageModel = routeSummaryPageUiModel;
        this.routes = (List<com.sysazo.local.sysazo.domainmodel.route.Route>) list;
    }
}
