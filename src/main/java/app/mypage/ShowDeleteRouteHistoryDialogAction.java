/*
 * No-argument action that asks the fragment to show a delete confirmation for route search
 * history.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteRouteHistoryDialogAction extends Lambda implements Function0 {
    public final MyPageTopFragment fragment;

    public ShowDeleteRouteHistoryDialogAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // A RefreshMyPageAction for the same fragment is handed to showDeleteConfirm; that action
        // is what starts the deletion.
        MyPageTopFragment.showDeleteConfirm(fragment, R.string.delete_history_dialog_route_search_history, new RefreshMyPageAction(fragment));
        return Unit.INSTANCE;
    }
}
