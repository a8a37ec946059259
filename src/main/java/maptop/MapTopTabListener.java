/*
 * Logs an analytics event when the user selects a tab on the map top screen. The tab position is
 * mapped to the tab list given at construction, and the title resource of that tab's type goes
 * into the MapTopTabShow event.
 */
package maptop;

import kotlin.collections.CollectionsKt;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;

import java.util.List;

public final class MapTopTabListener implements TabLayout.OnTabSelectedListener {
    public final List<MapTopTabUiModel> tabs;
    public final MapTopFragment fragment;

    public MapTopTabListener(List<MapTopTabUiModel> $tabs, MapTopFragment $fragment) {
        this.tabs = $tabs;
        this.fragment = $fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab falls back to position 0. getOrNull returns null for any position outside the
        // list, for example position 5 with 3 tabs, and then nothing is logged.
        MapTopTabUiModel tabModel = CollectionsKt.getOrNull(this.tabs, tab != null ? tab.getPosition() : 0);
        if (tabModel != null) {
            MapTopFragment fragment = this.fragment;
            fragment.getViewModel().logFirebaseEvent(new FirebaseEvent.Event.MapTopTabShow(tabModel.tabType.titleRes));
        }

    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
