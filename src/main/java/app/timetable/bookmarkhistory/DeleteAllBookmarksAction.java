/*
 * Confirm callback for the bookmark delete dialog: running it asks the edit fragment's view model
 * to delete the selected items.
 */
package app.timetable.bookmarkhistory;

import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkHistoryEditFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeleteAllBookmarksAction extends Lambda implements Function0 {
    public final TimetableBookmarkHistoryEditFragment fragment;

    public DeleteAllBookmarksAction(TimetableBookmarkHistoryEditFragment timetableBookmarkHistoryEditFragment) {
        super(0);
        this.fragment = timetableBookmarkHistoryEditFragment;
    }

    public final Object invoke() {
        // The view model is looked up when the button is pressed, not when the dialog is built.
        this.fragment.getViewModel().deleteSelectedItems();
        return Unit.INSTANCE;
    }
}
