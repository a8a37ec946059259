/*
 * Opens the delete confirmation with the all-history message and passes a DeleteAllHistoryAction
 * bound to the same fragment as its action; invoke itself deletes nothing.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteAllHistoryDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyPageTopFragment fragment;

    public DeleteAllHistoryDialogAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        MyPageTopFragment myPageTopFragment = this.fragment;
        MyPageTopFragment.showDeleteConfirm(myPageTopFragment, R.string.my_page_delete_history_dialog_all_history, new DeleteAllHistoryAction(myPageTopFragment));
        return Unit.INSTANCE;
    }
}
