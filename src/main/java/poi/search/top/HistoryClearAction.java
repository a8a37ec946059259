/*
 * Holds only the search-history fragment. It resolves that fragment's history view model on every
 * invocation, so it always uses the current instance. The job runs in that view model's
 * viewModelScope and is cancelled if the view model is cleared first.
 */
package poi.search.top;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Confirm callback for the delete-history dialog. It launches deleteAllNodeHistory and returns
 * without waiting for it.
 */
public final class HistoryClearAction extends Lambda implements Function0 {
    public final SearchHistoryFragment fragment;

    public HistoryClearAction(SearchHistoryFragment searchHistoryFragment) {
        super(0);
        this.fragment = searchHistoryFragment;
    }

    @Override
    public final Object invoke() {
        SearchHistoryViewModel historyViewModel = SearchHistoryFragment.getHistoryViewModel(this.fragment);
        // The lambda passes its continuation straight through, so deleteAllNodeHistory runs as the
        // whole body of the coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteAllNodeHistoryCoroutineKt.deleteAllNodeHistory(historyViewModel, continuation));
        return Unit.INSTANCE;
    }
}
