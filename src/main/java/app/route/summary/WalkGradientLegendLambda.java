/*
 * Combines a page UI model, a legend height and a boolean flag into a Pair of the UI model and the
 * boxed height. invoke unboxes the arguments, stores the first two on a fresh instance and calls
 * invokeSuspend directly. The flag is unboxed and then discarded. The body never suspends, so
 * invoke returns the Pair itself.
 */
package app.route.summary;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPageItemViewModel$setupWalkGradientLegendVisible$1
@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPageItemViewModel$setupWalkGradientLegendVisible$1", f = "RouteSummaryPageItemViewModel.kt", l = {}, m = "invokeSuspend")
public final class WalkGradientLegendLambda extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    // Set only by invoke, on the fresh instance it creates.
    public RouteSummaryPageUiModel item;

    // Set only by invoke, after converting the boxed Number to a float.
    public float legendHeight;

    public WalkGradientLegendLambda(Continuation<? super WalkGradientLegendLambda> continuation) {
        // Arity 4: three values plus the continuation.
        super(4, (Continuation) continuation);
    }

    // Builds the result from item and legendHeight, which invoke sets on this instance before calling
    // here.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RouteSummaryPageUiModel routeSummaryPageUiModel = this.item;
        float f = this.legendHeight;
        return new Pair(routeSummaryPageUiModel, new Float(f));
    }

    @Override
    public final Object invoke(Object item, Object legendHeight, Object flag, Object continuation) {
        RouteSummaryPageUiModel routeSummaryPageUiModel = (RouteSummaryPageUiModel) item;
        // Accepts any Number, so an Integer height of 12 becomes 12.0f.
        float floatValue = ((Number) legendHeight).floatValue();
        ((Boolean) flag).booleanValue();
        // A new instance per call keeps separate invocations from sharing item and legendHeight.
        WalkGradientLegendLambda walkGradientLegendLambda = new WalkGradientLegendLambda((Continuation) continuation);
        walkGradientLegendLambda.item = routeSummaryPageUiModel;
        walkGradientLegendLambda.legendHeight = floatValue;
        return walkGradientLegendLambda.invokeSuspend(Unit.INSTANCE);
    }
}
