/*
 * Runs after the timetable history deletion is confirmed. It launches DeleteTimetableHistoryAction
 * in the view model's scope, then asks the view model to show a success snackbar; unlike the
 * all-history path, no loading state is shown first.
 */
package app.mypage;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopFragment;
import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.text.UiText;
import app.snackbar.SnackbarMessage;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteTimetableHistoryOnConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyPageTopFragment fragment;

    public DeleteTimetableHistoryOnConfirmAction(MyPageTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        MyPageTopFragment myPageTopFragment = this.fragment;
        KProperty<Object>[] properties = MyPageTopFragment.$$delegatedProperties;
        MyPageTopViewModel viewModel = myPageTopFragment.getViewModel();
        // The suspend lambda hands its continuation to run, so the deletion executes inside the
        // coroutine, which lives in viewModelScope and is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteTimetableHistoryAction(viewModel).run(continuation));
        // launch does not suspend the caller, so this request is made straight after the coroutine
        // is scheduled, within the same invoke call.
        viewModel.showMessage(new SnackbarMessage(new UiText.Resource(R.string.delete_history_success_message), null, 0, 6, null));
        return Unit.INSTANCE;
    }
}
