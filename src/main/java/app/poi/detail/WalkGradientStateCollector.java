/*
 * Decides whether the walk-gradient map parts should show each time PoiDetailViewModel sends new
 * WalkGradientLegendVisibleFlowParams, then emits UpdateWalkGradientMapPartsVisible with the
 * result. As in the other collector, create stores the params in a fresh instance and
 * invokeSuspend does the work. It returns without emitting when the input argument has no route
 * display info or the route holder has no routes.
 */
package app.poi.detail;

import com.sysazo.components.routesearch.search.TransportType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.map4.ZoomLevel;
import app.navigation.model.NavigationRouteDisplayInfo;
import navi.guidance.NavigationRoute;
import navi.guidance.NavigationRoutes;

import java.util.LinkedList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.detail.PoiDetailViewModel$initWalkGradient$2", f = "PoiDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class WalkGradientStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final PoiDetailViewModel this$0;

    public WalkGradientStateCollector(PoiDetailViewModel poiDetailViewModel, Continuation<? super WalkGradientStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = poiDetailViewModel;
    }

    @Override
    public final Object invoke(Object params, Object continuation) {
        // The cast throws ClassCastException if the flow emits anything other than
        // WalkGradientLegendVisibleFlowParams.
        return ((WalkGradientStateCollector) create((PoiDetailViewModel.WalkGradientLegendVisibleFlowParams) params, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        WalkGradientStateCollector walkGradientStateCollector = new WalkGradientStateCollector(this.this$0, (Continuation) continuation);
        walkGradientStateCollector.state = value;
        return (Continuation<Unit>) (Continuation) walkGradientStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PoiDetailViewModel.WalkGradientLegendVisibleFlowParams params = (PoiDetailViewModel.WalkGradientLegendVisibleFlowParams) this.state;
        NavigationRouteDisplayInfo navigationRouteDisplayInfo = this.this$0.inputArg.getNavigationRouteDisplayInfo();
        if (navigationRouteDisplayInfo == null) {
            return Unit.INSTANCE;
        }
        PoiDetailViewModel viewModel = this.this$0;
        boolean isWalkMode = navigationRouteDisplayInfo.isWalkMode;
        NavigationRoutes navigationRoutes = viewModel.routeState.routeHolder.navigationRoutes;
        if (navigationRoutes == null) {
            return Unit.INSTANCE;
        }
        float zoomLevel = params.zoomLevel;
        MapOverlayLayerType layerType = params.layerType;
        boolean visible = params.visible;
        LinkedList<NavigationRoute> routes = navigationRoutes.routes;
        boolean hasWalkRoute = false;
        // Stops at the first WALK route. An empty route list leaves hasWalkRoute false, so then
        // only walk mode can enable the gradient.
        for (NavigationRoute route : routes) {
            if (route.routeInfo.getTransportType() == TransportType.WALK) {
                hasWalkRoute = true;
                break;
            }
        }
        // Shown for walk mode, or for a walking route zoomed in beyond level 10, while no overlay layer is active.
        boolean enabled = (isWalkMode || (hasWalkRoute && zoomLevel > ZoomLevel.ZOOM_10.level)) && layerType == null && visible;
        // Example: not walk mode, one WALK route, zoom above ZoomLevel.ZOOM_10.level, no layer,
        // and visible true gives enabled true. With any layer set, enabled becomes false while
        // hasWalkRoute is still reported as true.
        viewModel.emitEvent(new PoiDetailViewModel.PoiDetailEvent.UpdateWalkGradientMapPartsVisible(enabled, hasWalkRoute));
        return Unit.INSTANCE;
    }
}
