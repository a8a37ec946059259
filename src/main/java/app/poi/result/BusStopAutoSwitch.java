/*
 * Loads more bus-stop results as the list scrolls. The base listener calls onLoadMore, which asks
 * the owning fragment's search view model for the next BUS_STOP page only when it reports one.
 */
package app.poi.result;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;

import paging.EndlessScrollListener;

public final class BusStopAutoSwitch extends EndlessScrollListener {

    public final PoiSearchResultFragment owner;

    @Override
    public final void onLoadMore() {
        PoiSearchResultFragment.CompanionType companionType = PoiSearchResultFragment.Companion;
        // Returns early when no further BUS_STOP page exists, so reaching the end of the last page
        // sends no request.
        if (!owner.getSearchViewModel().hasNextPage(PoiResultType.BUS_STOP)) {
            return;
        }
        owner.getSearchViewModel().fetchMore(PoiResultType.BUS_STOP);
    }

    public BusStopAutoSwitch(PoiSearchResultFragment fragment, LinearLayoutManager manager) {
        super(manager);
        this.owner = fragment;
    }
}
