/*
 * A no-argument action for a date row that sends a fragment result back when the row is chosen.
 * One of two results goes out: a Unit result under the key change_move_record_state, or the row's
 * target date as a value result.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentUnitSender;

public final class SelectMoveRecordDateSelectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final SelectMoveRecordDateFragment fragment;
    public final SelectMoveRecordDateItemUiModel item;

    public SelectMoveRecordDateSelectionAction(SelectMoveRecordDateFragment selectMoveRecordDateFragment, SelectMoveRecordDateItemUiModel selectMoveRecordDateItemUiModel) {
        super(0);
        this.fragment = selectMoveRecordDateFragment;
        this.item = selectMoveRecordDateItemUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        SelectMoveRecordDateFragment.Companion companion = SelectMoveRecordDateFragment.Companion;
        // The Unit result is sent only when the view model has changes and the row's date equals
        // the selected date from the navigation arguments. With selected date D and changes
        // present, choosing D sends the Unit. Choosing another date, or having no changes, sends
        // that date instead.
        if (this.fragment.getViewModel().hasChanges && Intrinsics.areEqual(((SelectMoveRecordDateFragmentArgs) this.fragment.navArgs.getValue()).input.getSelectedDate(), this.item.targetDate)) {
            SelectMoveRecordDateFragment selectMoveRecordDateFragment = this.fragment;
            FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey$default(selectMoveRecordDateFragment, selectMoveRecordDateFragment, "change_move_record_state", null, 2, null);
        } else {
            SelectMoveRecordDateFragment selectMoveRecordDateFragment2 = this.fragment;
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(selectMoveRecordDateFragment2, selectMoveRecordDateFragment2, this.item.targetDate, null, false, null, 14, null);
        }
        return Unit.INSTANCE;
    }
}
