/*
 * Coroutine body run for each route call result. On success it hides the status holder and
 * publishes the route at the input's selected index into beforeAfterRouteState. On failure it
 * shows an error message whose retry runs startRouteSearch. create makes a copy holding the
 * incoming value in routeResult, and invoke runs that copy at once, so each result is handled by a
 * fresh instance. Any other result kind changes nothing.
 */
package app.route.detail;

import app.result.CallResult;
import app.text.UiText;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultViewModel$observeRouteResult$2", f = "RouteDetailSearchFromHereResultViewModel.kt", l = {}, m = "invokeSuspend")
public final class RouteResultObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object routeResult;
    public final RouteDetailSearchFromHereResultViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resume is rethrown before any state is touched.
        ResultKt.throwOnFailure(obj);
        CallResult callResult = (CallResult) this.routeResult;
        if (callResult instanceof CallResult.Success) {
            this.viewModel.jobHolder.hide();
            // The selected index must lie within the returned routes; otherwise get throws, for
            // example with index 2 and only two routes.
            this.viewModel.beforeAfterRouteState.setValue(((RouteResponse) ((CallResult.Success) callResult).data).getRoutes().get(this.viewModel.input.getSelectIndex()));
        } else if (callResult instanceof CallResult.Failure) {
            StatusViewModel statusViewModel = this.viewModel.jobHolder;
            // The unknown error string resource is passed as the fallback for building the
            // message.
            UiText errorMessage = UtilsKt.toErrorMessage((CallResult.Failure) callResult, com.sysazo.local.sysazo.R.string.unknown_error);
            final RouteDetailSearchFromHereResultViewModel routeDetailSearchFromHereResultViewModel = this.viewModel;
            // The retry action is bound to this view model's startRouteSearch.
            StatusViewModel.showErrorMessage$default(statusViewModel, errorMessage, routeDetailSearchFromHereResultViewModel::startRouteSearch, 2);
        }
        return Unit.INSTANCE;
    }

    public RouteResultObserver(RouteDetailSearchFromHereResultViewModel routeDetailSearchFromHereResultViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = routeDetailSearchFromHereResultViewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        RouteResultObserver routeResultObserver = new RouteResultObserver(this.viewModel, (Continuation) continuation);
        routeResultObserver.routeResult = obj;
        return (Continuation<kotlin.Unit>) (Continuation) routeResultObserver;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        RouteResultObserver routeResultObserver = (RouteResultObserver) (Object) create((CallResult) obj, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is discarded and Unit is returned, since the body has no
        // suspending calls.
        routeResultObserver.invokeSuspend(unit);
        return unit;
    }
}
