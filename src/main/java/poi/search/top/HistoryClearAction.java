package poi.search.top;

import androidx.lifecycle.ViewModelKt;
import coroutines.Builders;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Confirm callback for the delete-history dialog. It launches DeleteAllHistoryJob and returns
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
        Builders.launch(ViewModelKt.getViewModelScope(historyViewModel), null, 0, new DeleteAllHistoryJob(historyViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
