/*
 * Turns a clicked marker that carries a customer summary into a request to show place details.
 * invoke stores the marker on a fresh instance through create and returns invokeSuspend's result.
 * invokeSuspend builds a detail input from the summary's poi and the summary itself and emits a
 * ShowPoiDetail event. NavigationEventDispatcher then passes that event on through
 * sendWithOptions.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.map4.MarkerData;
import kotlin.ResultKt;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$initMapAndMapLayer$6", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class SydaTraSummaryRouteCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Marker for this run; it is set by create.
    public Object L$0;
    public final /* synthetic */ NavigationRouteViewModel this$0;

    public SydaTraSummaryRouteCollector(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super SydaTraSummaryRouteCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SydaTraSummaryRouteCollector sydaTraSummaryRouteCollector = new SydaTraSummaryRouteCollector(this.this$0, (Continuation) continuation);
        sydaTraSummaryRouteCollector.L$0 = value;
        return (Continuation<Unit>) (Continuation) sydaTraSummaryRouteCollector;
    }

    // The marker is also cast here, so a value of the wrong type fails before any instance is
    // made.
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SydaTraSummaryRouteCollector) (Object) create((MarkerData.SydaTraMarkerData) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A value that is not a SydaTraMarkerData fails this cast with a ClassCastException.
        SydaTraCustomerSummary customerSummary = ((MarkerData.SydaTraMarkerData) this.L$0).customerSummary;
        // A marker without a summary emits nothing. When a summary is present, the other two input
        // arguments are passed as null.
        if (customerSummary != null) {
            NavigationRouteViewModel navigationRouteViewModel2 = this.this$0;
            navigationRouteViewModel2.emitEvent(new NavigationRouteViewModel.NavigationEvent.ShowPoiDetail(navigationRouteViewModel2.createPoiDetailInput(customerSummary.poi, null, customerSummary, null)));
        }
        return Unit.INSTANCE;
    }
}
