/*
 * Reacts to edit-screen view-model events by opening a confirmation dialog. Only ShowDeleteDialog
 * is handled: its title and message fill the dialog, the OK button runs SubmitCheckedFoldersAction
 * against the same fragment, and the cancel button gets a label but no action of its own here.
 * Every other event type falls through, and the handler returns Unit.
 */
package app.lanrazo.historyedit;

import app.combine.FragmentDialogs;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

public final class DialogResultHandler extends Lambda implements Function1 {
    public final LanraZoHistoryEditFragment fragment;

    public DialogResultHandler(LanraZoHistoryEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        LanraZoHistoryEditViewModel.ViewModelEvent event = (LanraZoHistoryEditViewModel.ViewModelEvent) o;
        if (event instanceof LanraZoHistoryEditViewModel.ViewModelEvent.ShowDeleteDialog) {
            LanraZoHistoryEditViewModel.ViewModelEvent.ShowDeleteDialog dialog =
                    (LanraZoHistoryEditViewModel.ViewModelEvent.ShowDeleteDialog) event;
            FragmentDialogs.showSysazoDialog$default(fragment, dialog.getTitle(), dialog.getMessage(),
                    new UiText.Resource(R.string.ok),
                    new SubmitCheckedFoldersAction(fragment), new UiText.Resource(R.string.cancel), null, null, null,
                    null, 2016);
        }
        return Unit.INSTANCE;
    }
}
