/*
 * Sets the label of each tab on the road search result screen. The tab position is turned into a
 * road type; the highway tab shows the size of the highway list, and every other tab shows the
 * size of the local list. Both lists are held by reference, so the counts are their sizes when
 * each tab is set up.
 */
package trafficinfo.search;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchResultFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RoadSearchResultTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TrafficInformationRoadSearchResultFragment fragment;
    public final List highwayList;
    public final List localList;

    public RoadSearchResultTabConfigurator(TrafficInformationRoadSearchResultFragment fragment, List highwayList, List localList) {
        this.fragment = fragment;
        this.highwayList = highwayList;
        this.localList = localList;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        TrafficInformationRoadSearchResultFragment trafficInformationRoadSearchResultFragment = this.fragment;
        List highwayList = this.highwayList;
        List localList = this.localList;
        KProperty<Object>[] kPropertyArr = TrafficInformationRoadSearchResultFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(trafficInformationRoadSearchResultFragment, "this$0");
        Intrinsics.checkNotNullParameter(highwayList, "$highwayList");
        Intrinsics.checkNotNullParameter(localList, "$localList");
        String string;
        // Any road type other than HIGHWAY falls into the local branch, so there are only two
        // labels.
        if (RoadType.Companion.fromIndex(position) == RoadType.HIGHWAY) {
            string = trafficInformationRoadSearchResultFragment.getString(R.string.transportation_road_search_result_tab_highway, Integer.valueOf(highwayList.size()));
        } else {
            string = trafficInformationRoadSearchResultFragment.getString(R.string.transportation_road_search_result_tab_local, Integer.valueOf(localList.size()));
        }
        Intrinsics.checkNotNullExpressionValue(string, "if (RoadType[position] =…t.size)\n                }");
        // setText runs on every call, so a tab set up again picks up the lists' current sizes.
        tab.setText(string);
    }
}
