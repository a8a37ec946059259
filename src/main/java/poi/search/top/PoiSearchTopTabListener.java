/*
 * Logs an analytics event naming each tab the user selects on the POI search top screen. It finds
 * the tab's model by position in a list kept in the same order as the tabs.
 */
package poi.search.top;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class PoiSearchTopTabListener implements TabLayout.OnTabSelectedListener {

    public final List<PoiSearchTopTabUiModel> tabs;
    public final PoiSearchTopFragment fragment;

    public PoiSearchTopTabListener(List<PoiSearchTopTabUiModel> tabs, PoiSearchTopFragment fragment) {
        this.tabs = tabs;
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab is treated as position 0, and a position past the list gives null so nothing
        // is logged; for example, position 4 with three tab models.
        PoiSearchTopTabUiModel selectedTabModel = CollectionsKt.getOrNull(tabs, tab != null ? tab.getPosition() : 0);
        if (selectedTabModel != null) {
            PoiSearchTopFragment fragment = this.fragment;
            PoiSearchTopFragment.Companion companion = PoiSearchTopFragment.Companion;
            PoiSearchTopViewModel viewModel = fragment.getSearchTopViewModel();
            FirebaseEvent.Event.PoiSearchTopTabShow event = new FirebaseEvent.Event.PoiSearchTopTabShow(selectedTabModel.tabNameRes);
            Objects.requireNonNull(viewModel);
            viewModel.suggestLogUseCase.logFirebaseEvent(event);
        }
    }

    /**
     * Unselect and reselect log nothing, so tapping the current tab again is not counted as a new
     * show.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

}
