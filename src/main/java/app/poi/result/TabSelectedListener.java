/*
 * Logs an analytics event when a result tab is selected, mapping the tab position to a result type
 * through the tab list of the owner's search view model.
 */
package app.poi.result;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;

import kotlin.collections.CollectionsKt;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PoiSearchResultFragment owner;

    public TabSelectedListener(PoiSearchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab counts as position 0, and a position past the end of the list gives null, in
        // which case nothing is logged.
        PoiResultType tabType = CollectionsKt.getOrNull(CollectionsKt.toList(owner.getSearchViewModel().tabs), tab != null ? tab.getPosition() : 0);
        if (tabType != null) owner.getSearchViewModel().logRepository.logFirebaseEvent(new FirebaseEvent.Event.PoiSearchResultTabShow(tabType));
    }

    /**
     * Leaving or reselecting a tab logs nothing.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
