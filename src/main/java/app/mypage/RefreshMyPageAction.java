/*
 * No-argument action that starts route history deletion on the My Page view model's coroutine
 * scope and returns at once without waiting for it.
 */
package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RefreshMyPageAction extends Lambda implements Function0 {
    public final MyPageTopFragment fragment;

    public RefreshMyPageAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        KProperty<Object>[] delegatedProperties = MyPageTopFragment.$$delegatedProperties;
        MyPageTopViewModel viewModel = fragment.getViewModel();
        // Launched in the view model scope, so the work ends if that view model is cleared and is
        // not tied to the fragment's view; the default start schedules it right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteRouteHistoryCoroutineKt.deleteRouteHistoryCoroutine(viewModel, continuation));
        return Unit.INSTANCE;
    }
}
