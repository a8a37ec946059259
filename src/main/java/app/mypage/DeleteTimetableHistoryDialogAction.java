/*
 * A zero-argument callback that only opens a dialog. It passes the fragment, the timetable history
 * message resource and a new confirm action bound to the same fragment to showDeleteConfirm, and
 * changes no state itself.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the timetable history delete confirmation. DeleteTimetableHistoryOnConfirmAction is passed as the
 * action that runs on confirmation.
 */
public final class DeleteTimetableHistoryDialogAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The fragment is both the dialog host and the source of the view model that the confirm
     * action later uses.
     */
    public final MyPageTopFragment fragment;

    public DeleteTimetableHistoryDialogAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        MyPageTopFragment myPageTopFragment = this.fragment;
        MyPageTopFragment.showDeleteConfirm(myPageTopFragment, R.string.delete_history_dialog_timetable_history, new DeleteTimetableHistoryOnConfirmAction(myPageTopFragment));
        return Unit.INSTANCE;
    }
}
