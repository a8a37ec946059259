/*
 * Stores each emitted list of NavigationRoutes in the page view model's routeSectionStates, keyed
 * by ntRouteId, and then refreshes the map's route selection. create puts the emitted list in L$0
 * on a fresh instance, and invoke runs that instance at once.
 */
package app.route.summary;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import navi.guidance.NavigationRoutes;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPageItemViewModel$observeNavigationRouteResult$1", f = "RouteSummaryPageItemViewModel.kt", l = {}, m = "invokeSuspend")
public final class NavigationRouteResultCollector extends SuspendLambda implements Function2<List<NavigationRoutes>, Continuation<? super Unit>, Object> {
    // Holds the emitted list until invokeSuspend reads it.
    public Object L$0;
    public final RouteSummaryPageItemViewModel this$0;

    public NavigationRouteResultCollector(RouteSummaryPageItemViewModel routeSummaryPageItemViewModel, Continuation<? super NavigationRouteResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = routeSummaryPageItemViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        NavigationRouteResultCollector navigationRouteResultCollector = new NavigationRouteResultCollector(this.this$0, (Continuation) continuation);
        navigationRouteResultCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) navigationRouteResultCollector;
    }

    @Override
    public final Object invoke(List<NavigationRoutes> list, Continuation<? super Unit> continuation) {
        return ((NavigationRouteResultCollector) (Object) create(list, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // put replaces any earlier entry with the same ntRouteId, so when a route appears twice
        // the last one is kept. This loop only adds or replaces entries and removes none.
        for (NavigationRoutes navigationRoutes : (List<NavigationRoutes>) this.L$0) {
            this.this$0.routeSectionStates.put(navigationRoutes.ntRouteId, navigationRoutes);
        }
        // Runs after the whole list is stored, so the update sees every route from this emission.
        // An empty list still triggers it.
        this.this$0.updateMapRouteSelection();
        return Unit.INSTANCE;
    }
}
