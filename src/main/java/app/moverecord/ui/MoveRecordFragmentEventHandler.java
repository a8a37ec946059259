/*
 * Turns MoveRecordViewModel events into fragment actions. ToToday sets the view model's selected
 * date to LocalDate.now(). ToSelectMoveRecordDate navigates to the date picker with
 * SelectMoveRecordDateNavigation carrying the event. ToPreviousDate opens a common OK/Cancel
 * dialog whose positive action is DeleteMoveRecordAction. Any other event does nothing.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;

import app.combine.FragmentDialogs;
import app.text.UiText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

/**
 * Routes MoveRecordViewModel events to today's date, the date picker or the delete confirmation dialog.
 */
public final class MoveRecordFragmentEventHandler extends Lambda<kotlin.Unit> implements Function1<MoveRecordViewModel.Event, kotlin.Unit> {

    public final MoveRecordFragment fragment;

    public MoveRecordFragmentEventHandler(MoveRecordFragment moveRecordFragment) {
        super(1);
        this.fragment = moveRecordFragment;
    }

    @Override
    public final kotlin.Unit invoke(MoveRecordViewModel.Event event) {
        MoveRecordViewModel.Event it = event;
        Intrinsics.checkNotNullParameter(it, "it");
        // Singleton events are matched by equality and the event that carries a date by
        // instanceof.
        if (Intrinsics.areEqual(it, MoveRecordViewModel.Event.ToToday.INSTANCE)) {
            // As with the day buttons, today's details are fetched once the date changes.
            this.fragment.getViewModel().selectedDate.setValue(LocalDate.now());
        } else if (it instanceof MoveRecordViewModel.Event.ToSelectMoveRecordDate) {
            MoveRecordFragment moveRecordFragment = this.fragment;
            // The fragment sends navigation to itself; the direction is built later from the
            // event's date.
            moveRecordFragment.sendWithOptions(moveRecordFragment, null, new SelectMoveRecordDateNavigation(it));
        } else if (Intrinsics.areEqual(it, MoveRecordViewModel.Event.ToPreviousDate.INSTANCE)) {
            UiText.Resource title = new UiText.Resource(R.string.route_move_record_date_select_dialog_title_delete);
            UiText.Resource message = new UiText.Resource(R.string.route_move_record_date_select_dialog_message_delete);
            UiText.Resource positiveText = new UiText.Resource(R.string.ok);
            UiText.Resource negativeText = new UiText.Resource(R.string.cancel);
            MoveRecordFragment moveRecordFragment = this.fragment;
            // Deletion runs only through the positive button's DeleteMoveRecordAction; the Cancel
            // button is given no action.
            FragmentDialogs.showCommonDialog$default(moveRecordFragment, null, title, null, message, positiveText, new DeleteMoveRecordAction(moveRecordFragment), negativeText, null, null, null, null, 32645);
        }
        return Unit.INSTANCE;
    }
}
