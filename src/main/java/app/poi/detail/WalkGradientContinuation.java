/*
 * Turns a float, a map overlay layer type and an enabled flag into one
 * WalkGradientLegendVisibleFlowParams. The body never suspends, so invoke returns the params
 * directly. Each invoke builds a new instance to hold the three values, so calls do not share
 * fields.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.detail.PoiDetailViewModel$initWalkGradient$1", f = "PoiDetailViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: PoiDetailViewModel.kt */
public final class WalkGradientContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public float value;
    public MapOverlayLayerType layerType;
    public boolean isEnabled;

    public WalkGradientContinuation(Continuation<? super WalkGradientContinuation> completion) {
        super(4, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object valueArg, Object layerTypeArg, Object enabledArg, Object continuationArg) {
        // valueArg has to be a Number, and enabledArg has to be a non-null Boolean, because
        // unboxing null throws.
        float floatValue = ((Number) valueArg).floatValue();
        MapOverlayLayerType mapOverlayLayerType = (MapOverlayLayerType) layerTypeArg;
        boolean booleanValue = (Boolean) enabledArg;
        Continuation continuation = (Continuation) continuationArg;
        WalkGradientContinuation walkGradientContinuation = new WalkGradientContinuation(continuation);
        walkGradientContinuation.value = floatValue;
        walkGradientContinuation.layerType = mapOverlayLayerType;
        walkGradientContinuation.isEnabled = booleanValue;
        // Resuming with Unit means throwOnFailure below never throws on this path.
        return walkGradientContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        float value = this.value;
        MapOverlayLayerType layerType = this.layerType;
        boolean isEnabled = this.isEnabled;
        return new PoiDetailViewModel.WalkGradientLegendVisibleFlowParams(value, layerType, isEnabled);
    }
}
