/*
 * ViewPager2 adapter that serves one of four page sets, chosen by tabType: 0 for the
 * history-screen tabs, 1 for timetable bookmark and history, 2 for timetable day types, and any
 * other value for road types. For each set, getItemCount returns the size of the matching enum,
 * and createFragment maps a position from 0 to that size minus one onto a constant of the same
 * enum. Each call builds a new fragment, as FragmentStateAdapter expects.
 */
package app.lanrazo.historyedit;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.myfolder.MyFolderTopSheet;
import app.timetable.bookmarkhistory.TimetableBookmarkHistoryScreen;
import app.timetable.bookmarkhistory.TimetableHistoryFragment;

import kotlin.NoWhenBranchMatchedException;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailPagerItemFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryTabType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.route.MyFolderTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType;

import kotlin.Pair;


import myfolder.MyFolderTopFragmentArgs;

import trafficinfo.search.TrafficInformationRoadSearchResultListFragment;
import androidx.core.os.BundleKt;

public final class UserDataPagerAdapter extends FragmentStateAdapter {
    /**
     * Fixed at construction and never reassigned, so the page count and the pages always come from
     * the same enum.
     */
    public final int tabType;

    public UserDataPagerAdapter(Fragment fragment, int tabType) {
        super(fragment);
        this.tabType = tabType;
    }

    @Override
    public final int getItemCount() {
        // For example, with tabType 2 the pager has exactly TimetableDayType.values().length
        // pages.
        switch (tabType) {
            case 0:
                return LanraZoHistoryTabType.values().length;
            case 1:
                return TimetableBookmarkHistoryTabType.values().length;
            case 2:
                return TimetableDayType.values().length;
            default:
                return RoadType.values().length;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (tabType) {
            case 0:
                {
                    // MY_SPOT pages get MyFolderTopSheet with a MyFolderTopInputArg packed by
                    // MyFolderTopFragmentArgs.toBundle, while HISTORY pages get
                    // LanraZoHistoryEditHostFragment with no arguments.
                    LanraZoHistoryTabType type = LanraZoHistoryTabType.Companion.fromOrdinal(position);
                    Fragment fragment;
                    switch (type) {
                        case MY_SPOT:
                            {
                                fragment = new MyFolderTopSheet();
                                fragment.setArguments(new MyFolderTopFragmentArgs(new MyFolderTopInputArg(true,
                                        new PoiSearchType.PoiSearch(null), true)).toBundle());
                                break;
                            }
                        case HISTORY:
                            fragment = new LanraZoHistoryEditHostFragment();
                            break;
                        default:
                            // Reached only if the enum gains a constant that has no branch here.
                            throw new NoWhenBranchMatchedException();
                    }
                    return fragment;
                }
            case 1:
                {
                    TimetableBookmarkHistoryTabType type = TimetableBookmarkHistoryTabType.Companion.fromIndex(position);
                    Fragment fragment;
                    switch (type) {
                        case BOOKMARK:
                            fragment = new TimetableBookmarkHistoryScreen();
                            break;
                        case HISTORY:
                            fragment = new TimetableHistoryFragment();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return fragment;
                }
            case 2:
                {
                    // Indexes values() directly; getItemCount bounds position to that array's
                    // length, so the lookup stays in range.
                    TimetableDayType type = TimetableDayType.values()[position];
                    Fragment fragment = new TimetableDetailPagerItemFragment();
                    // The day type is the only bundle entry, stored under key_timetable_day_type,
                    // and any reader must use the same literal key.
                    fragment.setArguments(BundleKt.bundleOf(new Pair<>("key_timetable_day_type", type)));
                    return fragment;
                }
            default:
                {
                    // Any tabType other than 0, 1 or 2 lands here, and the road type goes under
                    // key_road_type, mirroring the day-type branch.
                    RoadType type = RoadType.Companion.fromIndex(position);
                    Fragment fragment = new TrafficInformationRoadSearchResultListFragment();
                    fragment.setArguments(BundleKt.bundleOf(new Pair<>("key_road_type", type)));
                    return fragment;
                }
        }
    }
}
