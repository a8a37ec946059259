/*
 * Scrolls the list fragment's recycler view so that the given item position sits at the top.
 */
package app.poi.result;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ScrollToPositionLambda extends Lambda implements Function1 {
    public final PoiSearchResultListFragment $tmp0_rcvr;

    public ScrollToPositionLambda(PoiSearchResultListFragment poiSearchResultListFragment) {
        super(1);
        this.$tmp0_rcvr = poiSearchResultListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The position arrives boxed, so it is read through Number.
        int position = ((Number) obj).intValue();
        PoiSearchResultListFragment poiSearchResultListFragment = this.$tmp0_rcvr;
        PoiSearchResultListFragment.Companion companion = PoiSearchResultListFragment.Companion;
        RecyclerView.LayoutManager layoutManager = poiSearchResultListFragment.getBinding().recyclerView.getLayoutManager();
        // Only a LinearLayoutManager offers offset scrolling; any other manager, or none, makes
        // the call do nothing.
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            // Offset 0 aligns the item's top edge with the top of the list, whereas plain
            // scrollToPosition scrolls only as far as needed to make the item visible.
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
        return Unit.INSTANCE;
    }
}
