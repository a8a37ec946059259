/*
 * Launches the poi and node history deletion coroutine in the view model's scope; it loads
 * nothing. DeletePoiHistoryAction passes it to the delete confirmation as the action to run.
 */
package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadViewModelAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyPageTopFragment fragment;

    public LoadViewModelAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        MyPageTopFragment myPageTopFragment = this.fragment;
        KProperty<Object>[] properties = MyPageTopFragment.$$delegatedProperties;
        MyPageTopViewModel viewModel = myPageTopFragment.getViewModel();
        // The coroutine belongs to viewModelScope, so it outlives the fragment view and is
        // cancelled only when the view model is cleared; unlike DeleteAllHistoryAction, no loading
        // state is shown before it starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeletePoiAndNodeHistoryCoroutineKt.deletePoiAndNodeHistoryCoroutine(scope, viewModel, continuation));
        return Unit.INSTANCE;
    }
}
