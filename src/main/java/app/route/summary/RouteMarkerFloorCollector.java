/*
 * Switches the map to an indoor route marker's destination floor when that marker is emitted to
 * the pager view model. create stores the emitted IndoorRouteMarkerData in L$0 on a fresh
 * instance, and invoke runs it. invokeSuspend reads the destination location list, floor info and
 * location, and only when all three are present it focuses the floor and then moves the floor
 * marker through mapRouteUseCase.
 */
package app.route.summary;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;

import java.util.List;

import app.map4.MarkerData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerViewModel$observeRouteMarkerClick$2", f = "RouteSummaryPagerViewModel.kt", l = {}, m = "invokeSuspend")
public final class RouteMarkerFloorCollector extends SuspendLambda implements Function2<MarkerData.IndoorRouteMarkerData, Continuation<? super Unit>, Object> {
    // Holds the emitted indoor marker; invokeSuspend reads it once.
    public Object L$0;
    public final RouteSummaryPagerViewModel this$0;

    public RouteMarkerFloorCollector(RouteSummaryPagerViewModel routeSummaryPagerViewModel, Continuation<? super RouteMarkerFloorCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = routeSummaryPagerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RouteMarkerFloorCollector routeMarkerFloorCollector = new RouteMarkerFloorCollector(this.this$0, (Continuation) continuation);
        routeMarkerFloorCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) routeMarkerFloorCollector;
    }

    @Override
    public final Object invoke(MarkerData.IndoorRouteMarkerData floorChangeMarkerData, Continuation<? super Unit> continuation) {
        return ((RouteMarkerFloorCollector) (Object) create(floorChangeMarkerData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The local is called floorChangeMarkerData but holds the IndoorRouteMarkerData cast from
        // L$0.
        MarkerData.IndoorRouteMarkerData floorChangeMarkerData = (MarkerData.IndoorRouteMarkerData) this.L$0;
        List<NTGeoLocation> destinationLocationList = floorChangeMarkerData.getDestinationFloorLocationList();
        NTRouteFloorInfo destinationRouteFloorInfo = floorChangeMarkerData.getDestinationRouteFloorInfo();
        NTGeoLocation destinationLocation = floorChangeMarkerData.getDestinationLocation();
        // All three values are needed together, and if any is null nothing changes. For example, a
        // marker with floor info but no destination location is ignored.
        if (destinationLocationList != null && destinationRouteFloorInfo != null && destinationLocation != null) {
            // Focuses the floor using the destination location list, before the marker switch
            // below.
            this.this$0.mapRouteUseCase.focusFloor(destinationLocationList, destinationRouteFloorInfo);
            // Uses the same floor info that was just focused, together with the single destination
            // location.
            this.this$0.mapRouteUseCase.switchFloorMarker(destinationRouteFloorInfo, destinationLocation);
        }
        return Unit.INSTANCE;
    }
}
