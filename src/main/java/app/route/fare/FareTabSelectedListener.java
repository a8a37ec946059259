/*
 * Writes the selected tab's position into the view model's fareDisplayType, so the tab order must
 * match the display-type values the view model expects.
 */
package app.route.fare;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.route.ui.detail.fare.RouteTransportFareDetailFragment;

import kotlin.reflect.KProperty;

public final class FareTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final RouteTransportFareDetailFragment fragment;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        RouteTransportFareDetailFragment fragment = this.fragment;
        KProperty<Object>[] properties = RouteTransportFareDetailFragment.PROPERTIES;
        RouteTransportFareDetailViewModel viewModel = fragment.getViewModel();
        // A null tab is treated as position 0, the first tab.
        int position = tab != null ? tab.getPosition() : 0;
        viewModel.fareDisplayType.setValue(position);
    }

    public FareTabSelectedListener(RouteTransportFareDetailFragment routeTransportFareDetailFragment) {
        this.fragment = routeTransportFareDetailFragment;
    }

    /**
     * Unselect and reselect do nothing; only a new selection changes the display type.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
