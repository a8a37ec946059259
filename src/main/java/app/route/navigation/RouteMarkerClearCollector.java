/*
 * Coroutine step that has the view model's map route use case reset its markers for each marker
 * value it is invoked with. invoke builds a new instance through create, runs invokeSuspend at
 * once and returns Unit.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.map4.MarkerData;
import kotlin.ResultKt;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeRouteMarkerClick$6", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class RouteMarkerClearCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ NavigationRouteViewModel this$0;

    public RouteMarkerClearCollector(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super RouteMarkerClearCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The marker value is not stored, because the reset does not depend on which marker
        // arrived.
        return (Continuation<Unit>) (Continuation) new RouteMarkerClearCollector(this.this$0, (Continuation) continuation);
    }

    // The cast still requires a MarkerData, so a value of another type fails with
    // ClassCastException before the reset.
    @Override
    public final Object invoke(Object value, Object continuation) {
        ((RouteMarkerClearCollector) (Object) create((MarkerData) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.this$0.mapRouteUseCase.resetMarkers();
        return Unit.INSTANCE;
    }
}
