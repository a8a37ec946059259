/*
 * Handles taps on route section transfer markers collected from the map. For each tapped marker,
 * invokeSuspend shows that marker's route section on the map. It then emits PageScrollTo with the
 * marker's section index so the section pages follow the map. create keeps the marker in L$0 on a
 * fresh instance for invokeSuspend to read.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import app.map4.MarkerData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeRouteMarkerClick$1", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class RouteMarkerClickCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final NavigationRouteViewModel this$0;

    public RouteMarkerClickCollector(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super RouteMarkerClickCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RouteMarkerClickCollector routeMarkerClickCollector = new RouteMarkerClickCollector(this.this$0, continuation);
        routeMarkerClickCollector.L$0 = obj;
        return routeMarkerClickCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((RouteMarkerClickCollector) create((MarkerData.RouteSectionTransferMarkerData) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MarkerData.RouteSectionTransferMarkerData routeSectionTransferMarkerData = (MarkerData.RouteSectionTransferMarkerData) this.L$0;
        // The map and the page list stay on one section because both steps read fields of the same
        // marker; a marker with section index 3 leads to PageScrollTo(3).
        this.this$0.displayRouteSection(routeSectionTransferMarkerData.routeSection, false);
        this.this$0.emitEvent(new NavigationRouteViewModel.NavigationEvent.PageScrollTo(routeSectionTransferMarkerData.sectionIndex));
        return Unit.INSTANCE;
    }
}
