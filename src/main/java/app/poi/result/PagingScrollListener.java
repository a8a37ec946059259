/*
 * Scroll listener for a POI result list. When more items are wanted, it asks the fragment's view
 * model for the next page of the fragment's tab.
 */
package app.poi.result;

import androidx.recyclerview.widget.LinearLayoutManager;

import paging.EndlessScrollListener;

public final class PagingScrollListener extends EndlessScrollListener {
    public final PoiSearchResultListFragment fragment;

    public PagingScrollListener(PoiSearchResultListFragment poiSearchResultListFragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = poiSearchResultListFragment;
    }

    @Override
    public final void onLoadMore() {
        PoiSearchResultListFragment poiSearchResultListFragment = this.fragment;
        // Fetches only while the view model reports a further page for this tab, so reaching the
        // end sends no extra requests.
        if (poiSearchResultListFragment.getViewModel().hasNextPage(this.fragment.getTabType())) {
            this.fragment.getViewModel().fetchMore(this.fragment.getTabType());
        }
    }
}
