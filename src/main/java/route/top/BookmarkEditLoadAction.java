package route.top;

import androidx.activity.ViewModelScopes;

import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts BookmarkEditTask in the edit view model's scope. Each invoke launches a new task, with no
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
        BuildersKt.launch(ViewModelScopes.scopeOf(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookmarkEditTask(viewModel, null));
        return Unit.INSTANCE;
    }
}
