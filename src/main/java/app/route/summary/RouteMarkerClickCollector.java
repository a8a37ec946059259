/*
 * Moves the map to a floor change marker's location when such a marker is emitted. create stores
 * the emitted FloorChangeMarkerData in L$0 on a new instance, and invoke runs it straight away.
 * invokeSuspend then hands the marker's location to mapRouteUseCase.focusLocation on the pager
 * view model.
 */
package app.route.summary;

import app.map4.MarkerData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerViewModel$observeRouteMarkerClick$1", f = "RouteSummaryPagerViewModel.kt", l = {}, m = "invokeSuspend")
public final class RouteMarkerClickCollector extends SuspendLambda implements Function2<MarkerData.FloorChangeMarkerData, Continuation<? super Unit>, Object> {
    // Only create sets it; invokeSuspend casts it back to FloorChangeMarkerData.
    public Object L$0;
    public final RouteSummaryPagerViewModel this$0;

    public RouteMarkerClickCollector(RouteSummaryPagerViewModel routeSummaryPagerViewModel, Continuation<? super RouteMarkerClickCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = routeSummaryPagerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RouteMarkerClickCollector routeMarkerClickCollector = new RouteMarkerClickCollector(this.this$0, (Continuation) continuation);
        routeMarkerClickCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) routeMarkerClickCollector;
    }

    @Override
    public final Object invoke(MarkerData.FloorChangeMarkerData floorChangeMarkerData, Continuation<? super Unit> continuation) {
        return ((RouteMarkerClickCollector) create(floorChangeMarkerData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Unlike the indoor marker handler, this one focuses a single location and does not switch
        // floors or floor markers.
        this.this$0.mapRouteUseCase.focusLocation(((MarkerData.FloorChangeMarkerData) this.L$0).getLocation());
        return Unit.INSTANCE;
    }
}
