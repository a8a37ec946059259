/*
 * Selects the route that matches a clicked map overlay. invoke builds a fresh instance through
 * create, which stores the clicked RouteOverlay in L$0, and then runs invokeSuspend. invokeSuspend
 * searches the routes of the current resultUiModelState value for the overlay's routeId and writes
 * the position it finds into selectedRouteIndexLiveData. Both of these are state on the
 * RouteSummaryPageItemViewModel held in this$0.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.route.Route;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import route.paint.RouteOverlay;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPageItemViewModel$observeMapRouteClick$1", f = "RouteSummaryPageItemViewModel.kt", l = {}, m = "invokeSuspend")
public final class MapRouteClickCollector extends SuspendLambda implements Function2<RouteOverlay, Continuation<? super Unit>, Object> {
    // Holds the clicked overlay. Only create sets it and only invokeSuspend reads it.
    public Object L$0;
    public final RouteSummaryPageItemViewModel this$0;

    public MapRouteClickCollector(RouteSummaryPageItemViewModel routeSummaryPageItemViewModel, Continuation<? super MapRouteClickCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = routeSummaryPageItemViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MapRouteClickCollector mapRouteClickCollector = new MapRouteClickCollector(this.this$0, (Continuation) continuation);
        mapRouteClickCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) mapRouteClickCollector;
    }

    @Override
    public final Object invoke(RouteOverlay routeOverlay, Continuation<? super Unit> continuation) {
        // Each click gets its own instance from create, so the overlay stored in L$0 is never
        // shared between calls.
        return ((MapRouteClickCollector) (Object) create(routeOverlay, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int indexOfFirst;
        ResultKt.throwOnFailure(obj);
        RouteOverlay routeOverlay = (RouteOverlay) this.L$0;
        // The ui model may still be null, and then there are no routes to search.
        RouteSummaryPageUiModel routeSummaryPageUiModel = this.this$0.resultUiModelState.getValue();
        List<Route> routes = routeSummaryPageUiModel != null ? routeSummaryPageUiModel.routes : null;
        // With no ui model the index goes straight to 0 without a search.
        if (routes == null) {
            indexOfFirst = 0;
        } else {
            // -1 when no route has the clicked route's id
            indexOfFirst = -1;
            int index = 0;
            for (Route route : routes) {
                // A route matches when its summary id equals the overlay's routeId; the first
                // match wins.
                if (Intrinsics.areEqual(route.getSummary().getId(), routeOverlay.routeId)) {
                    indexOfFirst = index;
                    break;
                }
                index++;
            }
        }
        // A negative index, meaning no match, becomes null and then 0. For example, with route ids
        // A, B, C a click on C gives 2, while a click on D gives -1 and then selects 0.
        Integer numValueOf = new Integer(indexOfFirst);
        if (!(numValueOf.intValue() >= 0)) {
            numValueOf = null;
        }
        this.this$0.selectedRouteIndexLiveData.setValue(new Integer(numValueOf != null ? numValueOf.intValue() : 0));
        return Unit.INSTANCE;
    }
}
