package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Runs when POI history deletion is confirmed, through DeletePoiHistoryAction.
 */
public final class LoadViewModelAction extends Lambda implements Function0<Unit> {
    public final MyPageTopFragment fragment;

    public LoadViewModelAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        MyPageTopFragment myPageTopFragment = this.fragment;
        KProperty<Object>[] properties = MyPageTopFragment.delegatedProperties;
        MyPageTopViewModel viewModel = myPageTopFragment.getViewModel();
        // One DeletePoiAndNodeHistoryCoroutine handles both POI and node history. Unlike the
        // timetable path, no success snackbar is posted here.
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new DeletePoiAndNodeHistoryCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
