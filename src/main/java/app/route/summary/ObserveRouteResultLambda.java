package app.route.summary;

import com.sysazo.local.sysazo.R;

import org.threeten.bp.ZonedDateTime;

import app.result.CallResult;
import app.text.UiText;
import app.timetable.nav.ViewModelCallbackDispatcher;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;

// com.sysazo.local.sysazo.route.ui.summary.BeforeAfterRouteSummaryViewModel$observeRouteResult$1
@n20.e_2(c = "com.sysazo.local.sysazo.route.ui.summary.BeforeAfterRouteSummaryViewModel$observeRouteResult$1", f = "BeforeAfterRouteSummaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveRouteResultLambda extends n20.i_2 implements s20.p {

    public Object result;
    public final BeforeAfterRouteSummaryViewModel viewModel;

    public ObserveRouteResultLambda(BeforeAfterRouteSummaryViewModel beforeAfterRouteSummaryViewModel, l20.d_2<? super ObserveRouteResultLambda> continuation) {
        super(2, (l20.d_2) continuation);
        this.viewModel = beforeAfterRouteSummaryViewModel;
    }

    @Override
    public final l20.d_2<h20.s_2> create(Object obj, l20.d_2<?> continuation) {
        ObserveRouteResultLambda observeRouteResultLambda = new ObserveRouteResultLambda(this.viewModel, (l20.d_2) continuation);
        observeRouteResultLambda.result = obj;
        return (l20.d_2<h20.s_2>) (l20.d_2) observeRouteResultLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallResult callResult = (CallResult) obj;
        // Runs the body on a fresh instance from create. The body's return value is discarded, and
        // h20.s_2.a is returned.
        ObserveRouteResultLambda observeRouteResultLambda = (ObserveRouteResultLambda) (Object) create(callResult, (l20.d_2) obj2);
        h20.s_2 unit = h20.s_2.a;
        observeRouteResultLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j40.a_2.R(obj);
        // On Success: hide loading, stamp selectedTime and publish the data. On Failure: show an
        // error built with unknown_error passed along. Any other result changes nothing.
        CallResult callResult = (CallResult) this.result;
        if (callResult instanceof CallResult.Success) {
            this.viewModel.loadingState.hide();
            BeforeAfterRouteSummaryViewModel beforeAfterRouteSummaryViewModel = this.viewModel;
            // selectedTime is the device's current time, not a time taken from the result, and it
            // is set before the data is published.
            beforeAfterRouteSummaryViewModel.selectedTime = ZonedDateTime.now();
            this.viewModel.bookmarkTimeState.setValue(((CallResult.Success) callResult).data);
        } else if (callResult instanceof CallResult.Failure) {
            StatusViewModel statusViewModel = this.viewModel.loadingState;
            UiText errorMessage = UtilsKt.toErrorMessage((CallResult.Failure) callResult, R.string.unknown_error);
            BeforeAfterRouteSummaryViewModel beforeAfterRouteSummaryViewModel2 = this.viewModel;
            StatusViewModel.showErrorMessage(statusViewModel, errorMessage, new ViewModelCallbackDispatcher(beforeAfterRouteSummaryViewModel2, 24), 2);
        }
        return h20.s_2.a;
    }
}
