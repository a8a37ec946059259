/*
 * A one-argument handler for date selection view model events that shows a delete confirmation
 * dialog. Only ShowDeleteMyMoveConfirmDialog events are acted on. Every other event is ignored,
 * and the handler still returns Unit.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateFragment;
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel;

import app.combine.FragmentDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.text.UiText;

public final class SelectMoveRecordDateDialogAction extends Lambda<Unit> implements Function1<SelectMoveRecordDateViewModel.Event, Unit> {
    public final SelectMoveRecordDateFragment fragment;

    public SelectMoveRecordDateDialogAction(SelectMoveRecordDateFragment selectMoveRecordDateFragment) {
        super(1);
        this.fragment = selectMoveRecordDateFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SelectMoveRecordDateViewModel.Event event) {
        SelectMoveRecordDateViewModel.Event event2 = event;
        Intrinsics.checkNotNullParameter(event2, "it");
        if (event2 instanceof SelectMoveRecordDateViewModel.Event.ShowDeleteMyMoveConfirmDialog) {
            UiText uiText = new UiText.Resource(R.string.route_move_record_date_select_dialog_title_delete);
            UiText uiText2 = new UiText.Resource(R.string.route_move_record_date_select_dialog_message_delete);
            // The title, message, OK label and cancel label are string resources. OK runs a
            // DeleteMoveRecordDateAction holding this same event, so the delete uses the event's
            // target date.
            FragmentDialogs.showCommonDialog$default(this.fragment, null, uiText, null, uiText2, new UiText.Resource(R.string.ok), new DeleteMoveRecordDateAction(this.fragment, event2), new UiText.Resource(R.string.cancel), null, null, null, null, 32645);
        }
        return Unit.INSTANCE;
    }
}
