/*
 * Logs a ShowRouteSummary analytics event for a route order. create and invoke each build a fresh
 * instance holding the order. invokeSuspend maps the order to a label resource id through
 * RouteOrderLabels and passes the event to the view model's analytics logger. The body never
 * suspends, so invoke finishes synchronously and returns Unit.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;

import app.ui.RouteOrderLabels;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerViewModel$showRouteSummaryEvent$1
@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerViewModel$showRouteSummaryEvent$1", f = "RouteSummaryPagerViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowRouteSummaryEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set by create or invoke before invokeSuspend runs, and null on an instance made only by the
    // constructor.
    public RouteOrder routeOrder;

    public final RouteSummaryPagerViewModel viewModel;

    public ShowRouteSummaryEventLambda(RouteSummaryPagerViewModel routeSummaryPagerViewModel, Continuation<? super ShowRouteSummaryEventLambda> continuation) {
        // Arity 2 matches Function2: the route order plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = routeSummaryPagerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ShowRouteSummaryEventLambda showRouteSummaryEventLambda = new ShowRouteSummaryEventLambda(this.viewModel, (Continuation) continuation);
        // Unchecked cast: a value that is not a RouteOrder throws ClassCastException here.
        showRouteSummaryEventLambda.routeOrder = (RouteOrder) obj;
        return (Continuation<Unit>) (Continuation) showRouteSummaryEventLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RouteOrder routeOrder = (RouteOrder) obj;
        ShowRouteSummaryEventLambda showRouteSummaryEventLambda =
                new ShowRouteSummaryEventLambda(this.viewModel, (Continuation) obj2);
        showRouteSummaryEventLambda.routeOrder = routeOrder;
        // Constructs the instance directly instead of going through create, but sets routeOrder in
        // the same way.
        return showRouteSummaryEventLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the order's label resource id goes into the event, not the order itself.
        FirebaseEvent.Event.ShowRouteSummary showRouteSummary = new FirebaseEvent.Event.ShowRouteSummary(RouteOrderLabels.getLabelResId(this.routeOrder));
        this.viewModel.analyticsLogger.logEvent(showRouteSummary);
        return Unit.INSTANCE;
    }
}
