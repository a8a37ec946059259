/*
 * Suspend lambda that handles each route search result for the select sheet view model. create
 * stores the incoming CallResult in value, and invokeSuspend reads it once. On success it hides
 * the search status and publishes the response's routes to the mutable state. On failure it shows
 * an error message whose retry action restarts the route search. Other result types change
 * nothing.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;

import app.result.CallResult;
import app.text.UiText;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereSelectSheetViewModel$observeRouteResult$1", f = "RouteDetailSearchFromHereSelectSheetViewModel.kt", l = {}, m = "invokeSuspend")
public final class SelectSheetRouteResultObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the current CallResult, set by create before invokeSuspend runs.
    public Object value;
    public final RouteDetailSearchFromHereSelectSheetViewModel viewModel;

    public SelectSheetRouteResultObserver(RouteDetailSearchFromHereSelectSheetViewModel selectSheetViewModel, Continuation<? super SelectSheetRouteResultObserver> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = selectSheetViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SelectSheetRouteResultObserver observer = new SelectSheetRouteResultObserver(this.viewModel, (Continuation) continuation);
        observer.value = value;
        return (Continuation<Unit>) (Continuation) observer;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call builds a fresh instance through create, so value is never shared between two
        // results.
        return ((SelectSheetRouteResultObserver) (Object) create((CallResult) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure, before the stored result is read.
        ResultKt.throwOnFailure(obj);
        CallResult callResult = (CallResult) this.value;
        if (callResult instanceof CallResult.Success) {
            this.viewModel.searchJob.hide();
            this.viewModel.mutableState.setValue(((RouteResponse) ((CallResult.Success) callResult).data).getRoutes());
        } else if (callResult instanceof CallResult.Failure) {
            StatusViewModel statusViewModel = this.viewModel.searchJob;
            // toErrorMessage is given the unknown_error string resource as its default text.
            UiText textOrDefault = UtilsKt.toErrorMessage((CallResult.Failure) callResult, R.string.unknown_error);
            RouteDetailSearchFromHereSelectSheetViewModel selectSheetViewModel = this.viewModel;
            // The retry action is a method reference, so pressing retry calls startRouteSearch on
            // this same view model.
            StatusViewModel.showErrorMessage$default(statusViewModel, textOrDefault, selectSheetViewModel::startRouteSearch, 2);
        }
        return Unit.INSTANCE;
    }
}
