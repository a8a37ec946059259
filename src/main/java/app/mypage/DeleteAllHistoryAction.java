/*
 * Runs once the delete-all confirmation is accepted. It first puts the view model's share event
 * state into loading, then launches the all-history deletion coroutine in the view model's scope.
 * DeleteAllHistoryDialogAction builds it around the same fragment.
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

public final class DeleteAllHistoryAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyPageTopFragment fragment;

    public DeleteAllHistoryAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        MyPageTopFragment myPageTopFragment = this.fragment;
        KProperty<Object>[] properties = MyPageTopFragment.$$delegatedProperties;
        MyPageTopViewModel viewModel = myPageTopFragment.getViewModel();
        // Loading is shown before the deletion is handed off; the coroutine hides it when done.
        viewModel.getShareEventState().showLoading(null);
        // viewModelScope ties the deletion to the view model, not the fragment view, so it is
        // cancelled only when the view model is cleared; launch returns at once, so invoke does
        // not wait for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> DeleteAllHistoryCoroutineKt.deleteAllHistoryCoroutine(scope, viewModel, $completion));
        return Unit.INSTANCE;
    }
}
