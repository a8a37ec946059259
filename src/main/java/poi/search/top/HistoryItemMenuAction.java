package poi.search.top;

import androidx.lifecycle.ViewModelKt;
import history.NodeHistoryEntry;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Pin menu entry of one history row: launches the pin toggle for that entry in the history view
 * model's scope and returns without waiting for it.
 */
public final class HistoryItemMenuAction extends Lambda implements Function0 {
    public final SearchHistoryFragment fragment;
    public final NodeHistoryEntry history;

    public HistoryItemMenuAction(SearchHistoryFragment fragment, NodeHistoryEntry history) {
        super(0);
        this.fragment = fragment;
        this.history = history;
    }

    @Override
    public final Object invoke() {
        SearchHistoryViewModel historyViewModel = SearchHistoryFragment.getHistoryViewModel(this.fragment);
        NodeSearchHistorySwitchPinCoroutine switchPin = new NodeSearchHistorySwitchPinCoroutine(historyViewModel, this.history);
        BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> switchPin.invoke(continuation));
        return Unit.INSTANCE;
    }
}
