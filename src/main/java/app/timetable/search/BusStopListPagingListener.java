package app.timetable.search;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysazo.local.sysazo.transportation.ui.timetable.search.TimetableBusStopListFragment;

import paging.EndlessScrollListener;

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
        // Paging stops once the view model reports no further pages, so reaching the end after the
        // last page starts no new load.
        if (!fragment.getViewModel().getHasMore()) {
            return;
        }
        TimetableBusStopListViewModel viewModel = fragment.getViewModel();
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new LoadMoreBusStopsTask(viewModel, null), 3);
    }
}
