/*
 * Handles one CallResult emitted for the before/after route summary view model. create stores the
 * incoming value in result on a new instance, and invoke runs the body on that instance at once.
 * invokeSuspend branches on the result type. On success it hides the loading indicator, sets the
 * selected time to now and publishes the RouteResponse to the bookmark time state. On failure it
 * shows an error message built from the failure, falling back to the unknown-error string. Any
 * other CallResult subtype leaves the state unchanged.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.route.RouteResponse;

import com.sysazo.local.sysazo.R;

import org.threeten.bp.ZonedDateTime;

import app.result.CallResult;
import app.text.UiText;
import app.timetable.nav.ViewModelCallbackDispatcher;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// com.sysazo.local.sysazo.route.ui.summary.BeforeAfterRouteSummaryViewModel$observeRouteResult$1
@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.summary.BeforeAfterRouteSummaryViewModel$observeRouteResult$1", f = "BeforeAfterRouteSummaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveRouteResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the CallResult this instance handles. Only create sets it, so the instance whose
    // invokeSuspend runs must come from create.
    public Object result;
    public final BeforeAfterRouteSummaryViewModel viewModel;

    public ObserveRouteResultLambda(BeforeAfterRouteSummaryViewModel beforeAfterRouteSummaryViewModel, Continuation<? super ObserveRouteResultLambda> continuation) {
        // Arity 2 matches Function2: the emitted value plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = beforeAfterRouteSummaryViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each value gets its own instance, so two emissions never share a result field.
        ObserveRouteResultLambda observeRouteResultLambda = new ObserveRouteResultLambda(this.viewModel, (Continuation) continuation);
        observeRouteResultLambda.result = obj;
        return (Continuation<Unit>) (Continuation) observeRouteResultLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CallResult callResult = (CallResult) value;
        // Runs the body on a fresh instance from create. The body's return value is discarded, and
        // kotlin.Unit.INSTANCE is returned.
        ObserveRouteResultLambda observeRouteResultLambda = (ObserveRouteResultLambda) (Object) create(callResult, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        observeRouteResultLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit here, which is not a failed Result, so on that path this does not
        // throw.
        ResultKt.throwOnFailure(obj);
        CallResult callResult = (CallResult) this.result;
        if (callResult instanceof CallResult.Success) {
            this.viewModel.getLoadingState().hide();
            BeforeAfterRouteSummaryViewModel beforeAfterRouteSummaryViewModel = this.viewModel;
            // The time is set before the response is published, so it is already current when the
            // bookmark state changes.
            beforeAfterRouteSummaryViewModel.setSelectedTime(ZonedDateTime.now());
            this.viewModel.getBookmarkTimeState().setValue((RouteResponse) ((CallResult.Success) callResult).data);
        } else if (callResult instanceof CallResult.Failure) {
            StatusViewModel statusViewModel = this.viewModel.getLoadingState();
            UiText errorMessage = UtilsKt.toErrorMessage((CallResult.Failure) callResult, R.string.unknown_error);
            // The error message comes from toErrorMessage, with R.string.unknown_error as its
            // fallback. A ViewModelCallbackDispatcher bound to this view model is passed as the
            // dialog's action.
            StatusViewModel.showErrorMessage$default(statusViewModel, errorMessage, new ViewModelCallbackDispatcher(this.viewModel, 24), 2);
        }
        return Unit.INSTANCE;
    }
}
