/*
 * Decides whether the walk gradient legend should show and emits the result on the view model's
 * event stream. invoke stores the params on a fresh instance through create and runs invokeSuspend
 * at once. invokeSuspend combines the zoom, walk-section flag, overlay layer and gradient setting
 * with the route search mode. It then emits UpdateWalkGradientMapPartsVisible, which
 * NavigationEventDispatcher applies to the map parts.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.map4.ZoomLevel;
import kotlin.ResultKt;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$initWalkGradient$2", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class WalkGradientUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final /* synthetic */ NavigationRouteViewModel this$0;

    public WalkGradientUpdater(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super WalkGradientUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        WalkGradientUpdater walkGradientUpdater = new WalkGradientUpdater(this.this$0, (Continuation) continuation);
        walkGradientUpdater.L$0 = value;
        return (Continuation<Unit>) (Continuation) walkGradientUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((WalkGradientUpdater) (Object) create((NavigationRouteViewModel.WalkGradientLegendParams) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean legendVisible;
        ResultKt.throwOnFailure(result);
        NavigationRouteViewModel.WalkGradientLegendParams walkGradientLegendParams = (NavigationRouteViewModel.WalkGradientLegendParams) this.L$0;
        final NavigationRouteViewModel navigationRouteViewModel = this.this$0;
        float zoomIndex = walkGradientLegendParams.getZoomIndex();
        boolean hasWalkSection = walkGradientLegendParams.getHasWalkSection();
        MapOverlayLayerType mapOverlayLayerType = walkGradientLegendParams.getLayerType();
        boolean enabledWalkRouteGradient = walkGradientLegendParams.getEnabledWalkRouteGradient();
        // First test: a WALK search always passes. Otherwise the route needs a walk section and a
        // zoom index above ZOOM_10's level.
        if (navigationRouteViewModel.input.getCondition().getRouteSearchParam().getBaseParameter().getRouteSearchMode() == RouteSearchMode.WALK || (hasWalkSection && zoomIndex > ZoomLevel.ZOOM_10.level)) {
            legendVisible = true;
        } else {
            legendVisible = false;
        }
        // Second test: the legend also needs no overlay layer and the gradient setting on. For
        // example, a non-walk search with a walk section, zoom above ZOOM_10 and the gradient on,
        // but with an overlay layer set, gives false.
        if (legendVisible && mapOverlayLayerType == null && enabledWalkRouteGradient) {
            legendVisible = true;
        } else {
            legendVisible = false;
        }
        // The switch flag is the walk-section flag as it is, so it can be true while the legend is
        // false, as in the example above.
        navigationRouteViewModel.emitEvent(new NavigationRouteViewModel.NavigationEvent.UpdateWalkGradientMapPartsVisible(legendVisible, hasWalkSection));
        return Unit.INSTANCE;
    }
}
