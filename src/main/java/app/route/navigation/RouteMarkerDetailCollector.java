/*
 * Handles taps on via markers in the same way as transfer markers. The marker's route section is
 * displayed on the map with false as the second argument. A PageScrollTo event for the marker's
 * section index then moves the page list to the matching section. create places each tapped marker
 * in L$0 of a new instance.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import app.map4.MarkerData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeRouteMarkerClick$2", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class RouteMarkerDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final NavigationRouteViewModel this$0;

    public RouteMarkerDetailCollector(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super RouteMarkerDetailCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RouteMarkerDetailCollector routeMarkerDetailCollector = new RouteMarkerDetailCollector(this.this$0, continuation);
        routeMarkerDetailCollector.L$0 = obj;
        return routeMarkerDetailCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((RouteMarkerDetailCollector) create((MarkerData.ViaMarkerData) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MarkerData.ViaMarkerData viaMarkerData = (MarkerData.ViaMarkerData) this.L$0;
        this.this$0.displayRouteSection(viaMarkerData.routeSection, false);
        // sectionIndex and routeSection come from the same marker, so map and pages stay aligned;
        // a via marker at section index 2 emits PageScrollTo(2).
        this.this$0.emitEvent(new NavigationRouteViewModel.NavigationEvent.PageScrollTo(viaMarkerData.sectionIndex));
        return Unit.INSTANCE;
    }
}
