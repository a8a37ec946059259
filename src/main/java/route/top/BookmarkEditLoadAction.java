/*
 * Holds only the edit fragment, and looks up the view model again on every call. invoke returns
 * before the deletion finishes.
 */
package route.top;

import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts deleteCheckedItems in the edit view model's scope. Each invoke launches a new task, with no
 * check for one already running.
 */
public final class BookmarkEditLoadAction extends Lambda implements Function0 {

    public final ValdeVanAndHistoryEditFragment fragment;

    public BookmarkEditLoadAction(ValdeVanAndHistoryEditFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ValdeVanAndHistoryEditViewModel viewModel = fragment.getViewModel();
        // EmptyCoroutineContext adds nothing, so the coroutine runs on viewModelScope's own
        // dispatcher and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteCheckedItemsContinuationKt.deleteCheckedItems(viewModel, continuation));
        return Unit.INSTANCE;
    }
}
