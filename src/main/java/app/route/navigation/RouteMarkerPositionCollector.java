/*
 * Handles taps on indoor route markers by toggling the map marker at the tapped marker's location
 * through the view model's mapRouteUseCase. Unlike the transfer and via marker handlers, it emits
 * no event and leaves the displayed route section unchanged. create stores each tapped marker in
 * L$0 of a new instance, and invokeSuspend completes without suspending.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import app.map4.MarkerData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeRouteMarkerClick$4", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class RouteMarkerPositionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final NavigationRouteViewModel this$0;

    public RouteMarkerPositionCollector(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super RouteMarkerPositionCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RouteMarkerPositionCollector routeMarkerPositionCollector = new RouteMarkerPositionCollector(this.this$0, continuation);
        routeMarkerPositionCollector.L$0 = obj;
        return routeMarkerPositionCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((RouteMarkerPositionCollector) create((MarkerData.IndoorRouteMarkerData) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MarkerData.IndoorRouteMarkerData floorChangeMarkerData = (MarkerData.IndoorRouteMarkerData) this.L$0;
        // Only the marker's location is passed, so toggleMarker works from the position alone
        // rather than from the marker object.
        this.this$0.mapRouteUseCase.toggleMarker(floorChangeMarkerData.getLocation());
        return Unit.INSTANCE;
    }
}
