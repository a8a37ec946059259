/*
 * Handles taps on the arrival marker by focusing the map on that marker and then emitting a
 * Restart event through the view model. create stores each tapped marker in L$0 of a new instance
 * for invokeSuspend to read. The handler finishes without suspending.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import app.map4.MarkerData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeRouteMarkerClick$3", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class RouteMarkerUnselectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final NavigationRouteViewModel this$0;

    public RouteMarkerUnselectCollector(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super RouteMarkerUnselectCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RouteMarkerUnselectCollector routeMarkerUnselectCollector = new RouteMarkerUnselectCollector(this.this$0, continuation);
        routeMarkerUnselectCollector.L$0 = obj;
        return routeMarkerUnselectCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((RouteMarkerUnselectCollector) create((MarkerData.ArrivalMarkerData) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MarkerData.ArrivalMarkerData arrivalMarkerData = (MarkerData.ArrivalMarkerData) this.L$0;
        // The whole marker object is passed to focusMarker, whereas indoor marker taps pass only a
        // location to toggleMarker.
        this.this$0.mapRouteUseCase.focusMarker(arrivalMarkerData);
        // Restart is a singleton carrying no data, so every arrival tap emits the same instance,
        // always after the map has been focused.
        this.this$0.emitEvent(NavigationRouteViewModel.NavigationEvent.Restart.INSTANCE);
        return Unit.INSTANCE;
    }
}
