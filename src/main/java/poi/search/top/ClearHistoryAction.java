/*
 * Zero-argument callback that clears one history entry. Each time it is invoked it looks up the
 * history view model that the search-history fragment holds at that moment and launches a
 * ClearHistoryJob for the stored entry. It returns Unit at once, without waiting for the job.
 */
package poi.search.top;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import history.NodeHistoryEntry;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClearHistoryAction extends Lambda implements Function0 {
    public final SearchHistoryFragment fragment;
    public final NodeHistoryEntry history;

    public ClearHistoryAction(SearchHistoryFragment searchHistoryFragment, NodeHistoryEntry nodeHistoryEntry) {
        super(0);
        this.fragment = searchHistoryFragment;
        this.history = nodeHistoryEntry;
    }

    @Override
    public final Object invoke() {
        SearchHistoryViewModel historyViewModel = SearchHistoryFragment.getHistoryViewModel(this.fragment);
        NodeHistoryEntry nodeHistoryEntry = this.history;
        // Both checks throw before anything is launched: one for a null view model, one for a null
        // entry.
        Objects.requireNonNull(historyViewModel);
        Intrinsics.checkNotNullParameter(nodeHistoryEntry, "history");
        // The job runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearHistoryJob(historyViewModel, nodeHistoryEntry, null));
        return Unit.INSTANCE;
    }
}
