package poi.search.top;

import base.Unit;
import coroutines.Builders;
import functions.Function0;
import runtime.Lambda;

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
        Builders.launch(androidx.activity.l_2.u(historyViewModel), null, 0, new DeleteAllHistoryJob(historyViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
