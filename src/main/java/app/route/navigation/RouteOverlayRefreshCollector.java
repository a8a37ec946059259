/*
 * Redraws the navigation routes when the walk gradient flag changes. invoke unboxes the flag, and
 * create stores it on a fresh instance. invokeSuspend reads the held routes from the navigation
 * route use case's repository, clears the drawn routes and draws them again with the view model's
 * selected position and the new flag.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import navi.guidance.NavigationRoutes;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$initWalkGradient$3", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class RouteOverlayRefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Gradient flag for this run; it is set by create and read by invokeSuspend.
    public /* synthetic */ boolean Z$0;
    public final /* synthetic */ NavigationRouteViewModel this$0;

    public RouteOverlayRefreshCollector(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super RouteOverlayRefreshCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        RouteOverlayRefreshCollector routeOverlayRefreshCollector = new RouteOverlayRefreshCollector(this.this$0, (Continuation) continuation);
        routeOverlayRefreshCollector.Z$0 = ((Boolean) value).booleanValue();
        return (Continuation<Unit>) (Continuation) routeOverlayRefreshCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean gradientEnabled = ((Boolean) value).booleanValue();
        // Returns invokeSuspend's own result, which is Unit on both of its paths.
        return ((RouteOverlayRefreshCollector) (Object) create(Boolean.valueOf(gradientEnabled), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean gradientEnabled = this.Z$0;
        NavigationRoutes navigationRoutes = this.this$0.navigationRouteUseCase.repository.getRoute();
        // With no held routes there is nothing to redraw, and the current overlay is
        // left as it is.
        if (navigationRoutes == null) {
            return Unit.INSTANCE;
        }
        // Clearing comes before drawing. The selected position is read at this moment, so the
        // redraw uses whichever route is selected when the flag changes; for example, position 1
        // is drawn as selected if the user picked route 1 earlier.
        this.this$0.mapRouteUseCase.clearRoutes();
        NavigationRouteViewModel navigationRouteViewModel = this.this$0;
        navigationRouteViewModel.mapRouteUseCase.drawRoutes(navigationRoutes, true, navigationRouteViewModel.getSelectedPosition(), gradientEnabled, false);
        return Unit.INSTANCE;
    }
}
