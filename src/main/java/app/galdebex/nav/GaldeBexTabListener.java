/*
 * Forwards tab selections from a TabLayout to the fare pager's view model as a
 * RouteGaldeBexFareTabType chosen by tab position; unselect and reselect are ignored.
 */
package app.galdebex.nav;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.route.ui.detail.galdebex.RouteGaldeBexFarePagerFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteGaldeBexFareTabType;


import java.util.Objects;

import kotlin.reflect.KProperty;

public final class GaldeBexTabListener implements TabLayout.OnTabSelectedListener {
    public final RouteGaldeBexFarePagerFragment fragment;

    public GaldeBexTabListener(RouteGaldeBexFarePagerFragment routeGaldeBexFarePagerFragment) {
        this.fragment = routeGaldeBexFarePagerFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        RouteGaldeBexFarePagerFragment routeGaldeBexFarePagerFragment = fragment;
        KProperty<Object>[] delegatedProperties = RouteGaldeBexFarePagerFragment.delegatedProperties;
        RouteGaldeBexFarePagerViewModel viewModel = routeGaldeBexFarePagerFragment.getViewModel();
        // A null tab maps to position 0, selecting the first declared tab type; a tab at position
        // 2 selects values()[2].
        int position = tab != null ? tab.getPosition() : 0;
        // A null view model fails here with NullPointerException before any tab type is set.
        Objects.requireNonNull(viewModel);
        // Tab position indexes RouteGaldeBexFareTabType.values() directly, so tab order must
        // match enum declaration order. A position past the last constant throws
        // ArrayIndexOutOfBoundsException.
        viewModel.setSelectedTab(RouteGaldeBexFareTabType.values()[position]);
    }

    /**
     * Empty: only a new selection changes the view model.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
