/*
 * On each layout mode change, reads the first fully visible item of the list fragment's recycler
 * view and offers that position to the view model's tabSwitchEvents.
 */
package app.poi.result;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class UpdateScrollPositionLambda extends Lambda implements Function1 {
    public final PoiSearchResultListFragment $tmp0_rcvr;

    public UpdateScrollPositionLambda(PoiSearchResultListFragment poiSearchResultListFragment) {
        super(1);
        this.$tmp0_rcvr = poiSearchResultListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The layout mode is only null-checked; its value does not affect the position sent.
        Intrinsics.checkNotNullParameter((PoiSearchResultLayoutMode) obj, "it");
        PoiSearchResultListFragment poiSearchResultListFragment = this.$tmp0_rcvr;
        PoiSearchResultListFragment.Companion companion = PoiSearchResultListFragment.Companion;
        RecyclerView.LayoutManager layoutManager = poiSearchResultListFragment.getBinding().recyclerView.getLayoutManager();
        // Stays 0 when the manager is not a LinearLayoutManager.
        int position = 0;
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            // Gives RecyclerView.NO_POSITION, which is -1, when no item is completely visible, and
            // that value is sent as is.
            position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        }
        // offer does not suspend, so the position is not delivered when the channel cannot take
        // it.
        this.$tmp0_rcvr.getViewModel().tabSwitchEvents.offer(position);
        return Unit.INSTANCE;
    }
}
