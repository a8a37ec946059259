/*
 * Runs the confirmed deletion of checked visitings on the list edit screen. When invoked, it takes
 * the fragment's view model, switches its action state to loading, and starts
 * deleteCheckedVisitings in a coroutine on that view model's scope. It returns at once and does
 * not wait for the work.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListEditFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteConfirmLambda extends Lambda implements Function0 {
    public final SydaTraVisitingListEditFragment fragment;

    @Override
    public final Object invoke() {
        SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = SydaTraVisitingListEditFragment.delegatedProperties;
        VisitingListEditViewModel viewModel = sydaTraVisitingListEditFragment.getViewModel();
        // actionState shows loading before the delete work is started, so toggles are ignored
        // while deletion runs.
        viewModel.actionState.showLoading(null);
        // Because it is launched on viewModelScope, the deletion is cancelled when the view model
        // is cleared, not when the fragment's view goes away, and the default start schedules it
        // right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.deleteCheckedVisitings(continuation));
        return Unit.INSTANCE;
    }

    public DeleteConfirmLambda(SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment) {
        super(0);
        this.fragment = sydaTraVisitingListEditFragment;
    }
}
