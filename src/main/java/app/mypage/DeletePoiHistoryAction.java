/*
 * Opens the delete confirmation with the poi history message. The action handed to the dialog is
 * LoadViewModelAction, which launches the poi and node history deletion coroutine, so invoke
 * itself deletes nothing.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeletePoiHistoryAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyPageTopFragment fragment;

    public DeletePoiHistoryAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        MyPageTopFragment myPageTopFragment = this.fragment;
        MyPageTopFragment.showDeleteConfirm(myPageTopFragment, R.string.delete_history_dialog_poi_history, new LoadViewModelAction(myPageTopFragment));
        return Unit.INSTANCE;
    }
}
