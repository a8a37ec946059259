/*
 * Runs the confirmed deletion of a move record. It reads the selected date from the view model,
 * shows the save-status loading indicator, then launches DeleteMyMoveCoroutine for that date in
 * the view model's coroutine scope.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;

import org.threeten.bp.LocalDate;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class DeleteMoveRecordAction extends Lambda implements Function0 {
    public final MoveRecordFragment fragment;

    @Override
    public final Object invoke() {
        MoveRecordFragment fragment = this.fragment;
        KProperty<Object>[] propertyDelegates = MoveRecordFragment.$$delegatedProperties;
        MoveRecordViewModel viewModel = fragment.getViewModel();
        Object value = viewModel.selectedDate.getValue();
        // With no date selected this throws before loading is shown or any coroutine starts.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The date is captured here, so a later change of selectedDate does not change which day
        // the running coroutine deletes.
        LocalDate selectedDate = (LocalDate) value;
        // Shows loading before the delete coroutine starts.
        viewModel.saveStatus.showLoading(null);
        // viewModelScope cancels the coroutine when the view model is cleared;
        // EmptyCoroutineContext keeps the scope's own dispatcher and DEFAULT schedules the
        // coroutine at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteMyMoveCoroutine(viewModel, selectedDate).invoke(continuation));
        return Unit.INSTANCE;
    }

    public DeleteMoveRecordAction(MoveRecordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
