/*
 * Follows changes in how the current position matches the route and shows the caution cut-in when
 * the state moves into NEAR_ROUTE or OFF_ROUTE from any other state. Each collected MatchState is
 * compared with the value last stored in the view model's routeDisplayState. The new value then
 * always replaces it, so every comparison is against the previous emission.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import app.guidance.MatchState;
import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeRouteCheck$1", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class RouteCheckStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final NavigationRouteViewModel this$0;

    public RouteCheckStateCollector(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super RouteCheckStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RouteCheckStateCollector routeCheckStateCollector = new RouteCheckStateCollector(this.this$0, continuation);
        routeCheckStateCollector.L$0 = obj;
        return routeCheckStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((RouteCheckStateCollector) create((MatchState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // routeStatus is fixed to NEAR_ROUTE; together with OFF_ROUTE it forms the pair of states
        // whose entry triggers the caution.
        MatchState routeStatus = MatchState.NEAR_ROUTE;
        MatchState newStatus = (MatchState) this.L$0;
        NavigationRouteViewModel navigationRouteViewModel = this.this$0;
        MatchState previousStatus = navigationRouteViewModel.routeDisplayState;
        // the caution cut-in is shown only when the route status leaves the normal state
        if (previousStatus != MatchState.OFF_ROUTE && previousStatus != routeStatus
                && (newStatus == MatchState.OFF_ROUTE || newStatus == routeStatus)) {
            navigationRouteViewModel.emitShowCutInIfExistImage(DressNavigationCutInType.CAUTION);
        }
        // The store must come after the check; stored first, previousStatus would equal newStatus,
        // the condition could never hold, and the cut-in would never show.
        this.this$0.routeDisplayState = newStatus;
        return Unit.INSTANCE;
    }
}
