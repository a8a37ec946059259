/*
 * Packs four values into one WalkGradientLegendParams: the map zoom, whether the route has a walk
 * section, the overlay layer type and the walk-route gradient setting. invoke unboxes them, stores
 * them on a fresh instance and runs invokeSuspend, which returns the new params object.
 * WalkGradientUpdater then decides legend visibility from that object.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$initWalkGradient$1", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class WalkGradientParamsCollector extends SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public /* synthetic */ boolean Z$0;
    // Zoom index kept as a float, so a fractional zoom such as 15.5 is passed on unchanged.
    public /* synthetic */ float F$0;
    public /* synthetic */ boolean Z$1;
    // Layer type, which may be null; WalkGradientUpdater shows the legend only when it is null.
    public MapOverlayLayerType L$0;

    public WalkGradientParamsCollector(Continuation<? super WalkGradientParamsCollector> continuation) {
        super(5, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object zoom, Object walkSection, Object layer, Object gradientEnabled, Object continuation) {
        float zoomIndex = ((Number) zoom).floatValue();
        // A null flag fails here on unboxing with NullPointerException, and the same holds for the
        // gradient flag below.
        boolean hasWalkSection = (Boolean) walkSection;
        MapOverlayLayerType layerType = (MapOverlayLayerType) layer;
        boolean enabledWalkRouteGradient = (Boolean) gradientEnabled;
        WalkGradientParamsCollector walkGradientParamsCollector = new WalkGradientParamsCollector((Continuation) continuation);
        walkGradientParamsCollector.F$0 = zoomIndex;
        walkGradientParamsCollector.Z$0 = hasWalkSection;
        walkGradientParamsCollector.L$0 = layerType;
        walkGradientParamsCollector.Z$1 = enabledWalkRouteGradient;
        return walkGradientParamsCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new NavigationRouteViewModel.WalkGradientLegendParams(this.F$0, this.Z$0, this.L$0, this.Z$1);
    }
}
