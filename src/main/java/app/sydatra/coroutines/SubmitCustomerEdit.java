/*
 * Callback that flips the visited state of one visit shown on the customer edit screen. It checks
 * the view model's save status so saves do not overlap, then marks the status as loading. Finally
 * it launches toggleVisitedCoroutine in the view model's scope with a request carrying the
 * inverted flag.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;

import app.sydatra.util.VisitingEdit;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.listitem.StatusViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitCustomerEdit extends Lambda implements Function0 {

    public final SydaTraCustomerEditInputArg arg;
    public final SydaTraCustomerEditFragment fragment;
    public final SydaTraVisitingWithoutMemo visiting;

    @Override
    public final Unit invoke() {
        SydaTraCustomerEditFragment fragment2 = fragment;
        SydaTraCustomerEditFragment.Companion companion = SydaTraCustomerEditFragment.Companion;
        SydaTraCustomerEditViewModel viewModel = fragment2.getViewModel();
        SydaTraVisitingWithoutMemo visiting2 = visiting;
        // arg must be UpdateCustomer or the cast throws. Its key identifies the customer the visit
        // belongs to.
        String key = ((SydaTraCustomerEditInputArg.UpdateCustomer) arg).key;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(visiting2, "visiting");
        Intrinsics.checkNotNullParameter(key, "key");
        StatusViewModel.Status status = viewModel.saveHandler.status.getValue();
        // 処理中でなければ更新を開始する
        if (!(status instanceof StatusViewModel.Status.Loading)) {
            // Loading is set before the coroutine launches, so a second call arriving right after
            // already sees Loading and returns.
            viewModel.saveHandler.showLoading(null);
            // The request keeps the id, customer key and visit date, passes null for the fourth
            // field, and inverts isVisited. For example, a visit with isVisited true yields a
            // request with false.
            VisitingEdit.UpdateVisiting request = new VisitingEdit.UpdateVisiting(visiting2.visitingId, key, visiting2.visitDate, null, !visiting2.isVisited);
            // The coroutine receives the original visiting object alongside the request.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> SwitchIsVisitedCoroutineKt.toggleVisitedCoroutine(viewModel, request, visiting2, $completion));
        }
        return Unit.INSTANCE;
    }

    public SubmitCustomerEdit(SydaTraCustomerEditFragment sydaTraCustomerEditFragment, SydaTraVisitingWithoutMemo sydaTraVisitingWithoutMemo, SydaTraCustomerEditInputArg sydaTraCustomerEditInputArg) {
        super(0);
        this.fragment = sydaTraCustomerEditFragment;
        this.visiting = sydaTraVisitingWithoutMemo;
        this.arg = sydaTraCustomerEditInputArg;
    }
}
