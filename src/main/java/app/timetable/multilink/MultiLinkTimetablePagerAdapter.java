/*
 * Supplies ViewPager2 pages for a tab type fixed at construction. The page count and each page
 * fragment come from matching switches on tabType, so a position indexes either the day types or
 * the road types. Each page receives its enum value in its arguments bundle under a fixed key.
 */
package app.timetable.multilink;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailPagerItemFragment;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;

import trafficinfo.search.TrafficAroundSearchResultFragment;
import trafficinfo.search.TrafficInformationRoadSearchResultListFragment;

/**
 * Pages are day types when tabType is 0; any other tabType gives road-type pages (2: road search
 * result lists).
 */
public final class MultiLinkTimetablePagerAdapter extends FragmentStateAdapter {

    public final int tabType;

    public MultiLinkTimetablePagerAdapter(Fragment fragment, int tabType) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.tabType = tabType;
    }

    @Override
    public final int getItemCount() {
        // This count must agree with createFragment. Tab type 0 uses every TimetableDayType, while
        // 2 and every other value use every RoadType.
        switch (tabType) {
            case 0:
                return TimetableDayType.values().length;
            default:
                return RoadType.values().length;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (tabType) {
            case 0:
                MultiLinkTimetableDetailPagerItemFragment.TimetableItemsBuilder builder = MultiLinkTimetableDetailPagerItemFragment.Companion;
                // The position maps straight to declaration order; for example, position 1 gives
                // the second declared TimetableDayType.
                TimetableDayType type = TimetableDayType.values()[position];
                builder.getClass();
                Intrinsics.checkNotNullParameter(type, "dayType");
                MultiLinkTimetableDetailPagerItemFragment fragment = new MultiLinkTimetableDetailPagerItemFragment();
                // Storing the day type in the arguments bundle lets the adapter's restored
                // fragments rebuild their page after recreation.
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("key_timetable_day_type", type)));
                return fragment;
            case 2:
                // Road search results: one list page per road type, as for the around search.
                TrafficInformationRoadSearchResultListFragment listFragment = new TrafficInformationRoadSearchResultListFragment();
                listFragment.setArguments(BundleKt.bundleOf(new Pair<>("key_road_type", RoadType.Companion.fromIndex(position))));
                return listFragment;
            default:
                // Every tabType other than 0 and 2, such as 1, gets around-search result pages
                // keyed by road type.
                TrafficAroundSearchResultFragment.Companion builder1 = TrafficAroundSearchResultFragment.Companion;
                RoadType type2 = RoadType.Companion.fromIndex(position);
                builder1.getClass();
                Intrinsics.checkNotNullParameter(type2, "roadType");
                TrafficAroundSearchResultFragment fragment2 = new TrafficAroundSearchResultFragment();
                fragment2.setArguments(BundleKt.bundleOf(new Pair<>("key_road_type", type2)));
                return fragment2;
        }
    }
}
