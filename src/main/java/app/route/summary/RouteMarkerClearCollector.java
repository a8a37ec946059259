/*
 * Resets the map floor through mapRouteUseCase whenever a marker is emitted to the pager view
 * model's handler. The marker value is never read, so create does not keep it. Each invocation
 * runs on a fresh instance that only calls resetFloor.
 */
package app.route.summary;

import app.map4.MarkerData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerViewModel$observeRouteMarkerClick$3", f = "RouteSummaryPagerViewModel.kt", l = {}, m = "invokeSuspend")
public final class RouteMarkerClearCollector extends SuspendLambda implements Function2<MarkerData, Continuation<? super Unit>, Object> {
    public final RouteSummaryPagerViewModel this$0;

    public RouteMarkerClearCollector(RouteSummaryPagerViewModel routeSummaryPagerViewModel, Continuation<? super RouteMarkerClearCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = routeSummaryPagerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RouteMarkerClearCollector(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(MarkerData markerData, Continuation<? super Unit> continuation) {
        // The markerData passed here is dropped by create.
        return ((RouteMarkerClearCollector) (Object) create(markerData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Runs the same way for every MarkerData kind, because the emitted marker is not
        // inspected.
        this.this$0.mapRouteUseCase.resetFloor();
        return Unit.INSTANCE;
    }
}
