/*
 * Handles one-shot events from the bookmark/history edit view model. A Dismiss event opens a
 * delete confirmation dialog whose texts and confirm action depend on which tab the edit screen
 * was opened for. A PopBack event calls a back-stack helper on the fragment. Any other event does
 * nothing.
 */
package app.timetable.bookmarkhistory;

import app.combine.FragmentDialogs;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkHistoryEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TabTypeDialogHandler extends Lambda implements Function1 {
    public final TimetableBookmarkHistoryEditFragment fragment;

    public TabTypeDialogHandler(TimetableBookmarkHistoryEditFragment timetableBookmarkHistoryEditFragment) {
        super(1);
        this.fragment = timetableBookmarkHistoryEditFragment;
    }

    public final Object invoke(Object obj) {
        TimetableBookmarkHistoryEditViewModel.Event it = (TimetableBookmarkHistoryEditViewModel.Event) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Events are matched by equality against singleton instances, so any other Event value
        // reaches neither branch.
        if (Intrinsics.areEqual(it, TimetableBookmarkHistoryEditViewModel.Event.Dismiss.INSTANCE)) {
            TimetableBookmarkHistoryTabType tabType = this.fragment.getNavArgs().input.getTabType();
            // The tab type comes from the fragment's navigation arguments. A null value would
            // throw NullPointerException at this switch, and any unlisted enum value shows no
            // dialog.
            switch (tabType) {
                case BOOKMARK:
                    // Bookmark tab: title and message use the bookmark delete strings, the Delete
                    // button runs DeleteAllBookmarksAction, and a Cancel label is set on the other
                    // button.
                    FragmentDialogs.showCommonDialog$default(this.fragment, null, new UiText.Resource(com.sysazo.local.sysazo.R.string.transportation_timetable_bookmark_delete_confirm_dialog_title), null, new UiText.Resource(com.sysazo.local.sysazo.R.string.transportation_timetable_bookmark_delete_confirm_dialog_message), new UiText.Resource(com.sysazo.local.sysazo.R.string.delete), new DeleteAllBookmarksAction(this.fragment), new UiText.Resource(com.sysazo.local.sysazo.R.string.cancel), null, null, null, null, 32645);
                    break;
                case HISTORY:
                    // History tab: the same dialog shape with the history delete strings, and the
                    // Delete button runs DeleteAllHistoryAction.
                    FragmentDialogs.showCommonDialog$default(this.fragment, null, new UiText.Resource(com.sysazo.local.sysazo.R.string.transportation_timetable_history_delete_confirm_dialog_title), null, new UiText.Resource(com.sysazo.local.sysazo.R.string.transportation_timetable_history_delete_confirm_dialog_message), new UiText.Resource(com.sysazo.local.sysazo.R.string.delete), new DeleteAllHistoryAction(this.fragment), new UiText.Resource(com.sysazo.local.sysazo.R.string.cancel), null, null, null, null, 32645);
                    break;
                default:
                    break;
            }
        } else if (Intrinsics.areEqual(it, TimetableBookmarkHistoryEditViewModel.Event.PopBack.INSTANCE)) {
            UtilsKt.hasBackStackEntries(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
