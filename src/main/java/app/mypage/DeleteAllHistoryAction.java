package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Clears all history after the confirmation in DeleteAllHistoryDialogAction.
 */
public final class DeleteAllHistoryAction extends Lambda implements Function0<Unit> {
    public final MyPageTopFragment fragment;

    public DeleteAllHistoryAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        MyPageTopFragment myPageTopFragment = this.fragment;
        KProperty<Object>[] properties = MyPageTopFragment.delegatedProperties;
        MyPageTopViewModel viewModel = myPageTopFragment.getViewModel();
        // The share event state is set to null before the deletion is handed off, so that reset
        // happens before the deletion coroutine is queued.
        viewModel.shareEventState.g(null);
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new DeleteAllHistoryCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
