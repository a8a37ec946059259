/*
 * The confirm action of the delete dialog for a move record date: it starts deleting the record
 * for the event's target date in the view model's scope. SelectMoveRecordDateDialogAction creates
 * it only for ShowDeleteMyMoveConfirmDialog events, which is why invoke can cast the stored event.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateFragment;
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel;

import java.util.Objects;

import org.threeten.bp.LocalDate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteMoveRecordDateAction extends Lambda<Unit> implements Function0<Unit> {
    public final SelectMoveRecordDateFragment fragment;
    public final SelectMoveRecordDateViewModel.Event event;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        SelectMoveRecordDateFragment.Companion companion = SelectMoveRecordDateFragment.Companion;
        SelectMoveRecordDateViewModel viewModel = this.fragment.getViewModel();
        // Any other event subtype would fail this cast with ClassCastException.
        LocalDate localDate = ((SelectMoveRecordDateViewModel.Event.ShowDeleteMyMoveConfirmDialog) this.event).targetDate;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(localDate, "targetDate");
        // The cache shows loading before the launch; deleteMyMove hides it when the delete ends.
        viewModel.cache.showLoading(null);
        // The coroutine runs in viewModelScope, so it is cancelled if the view model is cleared.
        // invoke returns at once without waiting for the delete.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SelectDateDeleteMyMoveRunnerKt.deleteMyMove(viewModel, localDate, continuation));
        return Unit.INSTANCE;
    }

    public DeleteMoveRecordDateAction(SelectMoveRecordDateFragment selectMoveRecordDateFragment, SelectMoveRecordDateViewModel.Event event) {
        super(0);
        this.fragment = selectMoveRecordDateFragment;
        this.event = event;
    }
}
