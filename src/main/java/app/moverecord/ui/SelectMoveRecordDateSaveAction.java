/*
 * A no-argument action for one date row that either asks for a delete confirmation or saves the
 * move record for that date. It finds the day's MyMoveRecordDaily in the view model's
 * dailyListState. A permanent record leads to a ShowDeleteMyMoveConfirmDialog event, the event
 * type SelectMoveRecordDateDialogAction turns into a dialog; any other record is saved. Both
 * branches run as coroutines in the view model's scope.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDaily;
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateFragment;
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

import kotlin.coroutines.EmptyCoroutineContext;
import app.dateformat.DateFormatPattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import app.map.layer.CommonUtils;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class SelectMoveRecordDateSaveAction extends Lambda<Unit> implements Function0<Unit> {
    public final SelectMoveRecordDateFragment fragment;
    public final SelectMoveRecordDateItemUiModel item;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Object obj;
        SelectMoveRecordDateFragment.Companion companion = SelectMoveRecordDateFragment.Companion;
        SelectMoveRecordDateViewModel viewModel = this.fragment.getViewModel();
        LocalDate localDate = this.item.targetDate;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(localDate, "targetDate");
        // The lookup compares each record's target date to this formatted string with areEqual, so
        // a record whose date is kept in another form never matches.
        String formatDate = CommonUtils.formatDate(localDate, DateFormatPattern.yyyyMMdd);
        Iterable records = (List) viewModel.dailyListState.getValue();
        MyMoveRecordDaily myMoveRecordDaily;
        // A null list skips the search and leads to the same exception as a list with no match.
        if (records != null) {
            Iterator it = records.iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    // The loop stops at the first matching record, so with duplicate dates the
                    // earliest one in the list decides the branch.
                    if (Intrinsics.areEqual(((MyMoveRecordDaily) obj).getTargetDate(), formatDate)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            myMoveRecordDaily = (MyMoveRecordDaily) obj;
        } else {
            myMoveRecordDaily = null;
        }
        // A missing record throws IllegalArgumentException, so the item must belong to the current
        // dailyListState.
        if (myMoveRecordDaily != null) {
            // Permanent records need a confirmation before they are deleted
            if (myMoveRecordDaily.isPermanent()) {
                SelectMoveRecordDateViewModel.Event.ShowDeleteMyMoveConfirmDialog showDeleteMyMoveConfirmDialog = new SelectMoveRecordDateViewModel.Event.ShowDeleteMyMoveConfirmDialog(localDate);
                // The event is emitted from a coroutine, and invoke returns before it is
                // delivered. Nothing is deleted or saved on this path.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SelectDateEmitEventRunnerKt.emitSelectDateEvent(viewModel, showDeleteMyMoveConfirmDialog, continuation));
            } else {
                // Same order as the delete path: the cache shows loading before the save is launched.
                viewModel.cache.showLoading(null);
                // invoke returns right after the launch, and the save runs later in the view
                // model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveMyMoveContinuationKt.saveMyMove(viewModel, localDate, continuation));
            }
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public SelectMoveRecordDateSaveAction(SelectMoveRecordDateFragment selectMoveRecordDateFragment, SelectMoveRecordDateItemUiModel selectMoveRecordDateItemUiModel) {
        super(0);
        this.fragment = selectMoveRecordDateFragment;
        this.item = selectMoveRecordDateItemUiModel;
    }
}
