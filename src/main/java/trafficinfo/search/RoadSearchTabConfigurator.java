/*
 * Sets each tab's label in a TabLayoutMediator tab bar to a road type name with the number of
 * roads of that type.
 */
package trafficinfo.search;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultFragment;

import java.util.List;

import kotlin.reflect.KProperty;

public final class RoadSearchTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TrafficInformationAroundSearchResultFragment $fragment;
    public final List $highwayRoads;
    public final List $localRoads;

    public RoadSearchTabConfigurator(TrafficInformationAroundSearchResultFragment fragment, List highwayRoads, List localRoads) {
        this.$fragment = fragment;
        this.$highwayRoads = highwayRoads;
        this.$localRoads = localRoads;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = this.$fragment;
        List highwayRoads = this.$highwayRoads;
        List localRoads = this.$localRoads;
        KProperty<Object>[] properties = TrafficInformationAroundSearchResultFragment.properties;
        // The position goes through RoadType.fromIndex: the HIGHWAY tab formats the highway string
        // with the highway list size, and any other tab formats the local string with the local
        // list size, with a null list counting as 0. Example: a HIGHWAY tab with 3 highway roads
        // passes 3 to the highway string.
        String string = RoadType.Companion.fromIndex(position) == RoadType.HIGHWAY ? fragment.getString(R.string.transportation_road_search_result_tab_highway, new Object[]{Integer.valueOf(highwayRoads != null ? highwayRoads.size() : 0)}) : fragment.getString(R.string.transportation_road_search_result_tab_local, new Object[]{Integer.valueOf(localRoads != null ? localRoads.size() : 0)});
        tab.setText(string);
    }
}
