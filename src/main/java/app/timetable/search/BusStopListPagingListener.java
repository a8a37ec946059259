/*
 * Loads the next page of bus stops when EndlessScrollListener calls onLoadMore. The load runs as a
 * coroutine in the view model scope of the fragment's view model.
 */
package app.timetable.search;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableBusStopListFragment;

import paging.EndlessScrollListener;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * バス停のリストの無限スクロール用リスナ。（追加読み込みを行う処理を実装する）
 */
public final class BusStopListPagingListener extends EndlessScrollListener {

    public final TimetableBusStopListFragment fragment;

    public BusStopListPagingListener(TimetableBusStopListFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // Returns here once the view model reports no further pages, so no coroutine is started.
        if (!fragment.getViewModel().hasMore()) {
            return;
        }
        TimetableBusStopListViewModel viewModel = fragment.getViewModel();
        // Launched in viewModelScope, so the load is tied to the view model's lifetime rather than
        // to this listener or the list view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.loadMoreBusStopList(continuation));
    }
}
