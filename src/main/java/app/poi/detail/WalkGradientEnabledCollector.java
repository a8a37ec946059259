/*
 * Coroutine body that PoiDetailViewModel runs for each walk-gradient on/off value; it redraws the
 * current route using the new flag. create copies the boolean into a fresh instance and invoke
 * starts it, so each emission runs on its own instance. invokeSuspend reads the route holder and
 * the display info from the view model and does nothing when either is missing.
 */
package app.poi.detail;

import app.navigation.model.NavigationRouteDisplayInfo;
import navi.guidance.NavigationRoutes;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.detail.PoiDetailViewModel$initWalkGradient$3", f = "PoiDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class WalkGradientEnabledCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean walkEnabled;
    public final PoiDetailViewModel this$0;

    public WalkGradientEnabledCollector(PoiDetailViewModel poiDetailViewModel, Continuation<? super WalkGradientEnabledCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = poiDetailViewModel;
    }

    @Override
    public final Object invoke(Object enabled, Object continuation) {
        // Unboxes and reboxes the emitted Boolean; a null value would throw here before the body
        // runs.
        return ((WalkGradientEnabledCollector) create(Boolean.valueOf(((Boolean) enabled).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        WalkGradientEnabledCollector walkGradientEnabledCollector = new WalkGradientEnabledCollector(this.this$0, (Continuation) continuation);
        walkGradientEnabledCollector.walkEnabled = ((Boolean) value).booleanValue();
        return (Continuation<Unit>) (Continuation) walkGradientEnabledCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        boolean walkEnabled = this.walkEnabled;
        NavigationRoutes navigationRoutes = this.this$0.routeState.routeHolder.navigationRoutes;
        if (navigationRoutes == null) {
            return Unit.INSTANCE;
        }
        NavigationRouteDisplayInfo navigationRouteDisplayInfo = this.this$0.inputArg.getNavigationRouteDisplayInfo();
        if (navigationRouteDisplayInfo == null) {
            return Unit.INSTANCE;
        }
        // Clearing first keeps the previously drawn route from staying on the map beside the
        // redrawn one. showRoute then receives routeEndIndex from the display info and the new
        // walk flag.
        this.this$0.mapRouteUseCase.clearRoutes();
        this.this$0.mapRouteUseCase.showRoute(navigationRoutes, true, navigationRouteDisplayInfo.routeEndIndex, walkEnabled, false);
        return Unit.INSTANCE;
    }
}
