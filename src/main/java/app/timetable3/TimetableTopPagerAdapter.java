/*
 * Feeds a view pager with fragments in one of two modes, chosen by the constructor: one page per
 * bookmark in a list, or one page per entry of a result map. Both modes share the single backing
 * field, and each override switches on the mode to read that field as a list or as a map.
 */
package app.timetable3;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.route.TransitLinkItem;
import app.trafficinfo.nav.TrafficInformationDetailListFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.core.os.BundleKt;
import kotlin.collections.MapsKt;

public final class TimetableTopPagerAdapter extends FragmentStateAdapter {
    // 0: pages over a bookmark list, 1: pages over a result map
    public final int mode;
    public final Object resultMap;

    /**
     * Map mode hosts its pages through the given fragment. The list mode constructor below instead
     * uses the fragment's child fragment manager and view lifecycle, so it can only be called once
     * that view exists.
     */
    public TimetableTopPagerAdapter(Fragment fragment, Map map) {
        super(fragment);
        this.mode = 1;
        Intrinsics.checkNotNullParameter(map, "resultMap");
        this.resultMap = map;
    }

    public TimetableTopPagerAdapter(Fragment fragment, List list) {
        super(fragment.getChildFragmentManager(), fragment.getViewLifecycleOwner().getLifecycle());
        this.mode = 0;
        Intrinsics.checkNotNullParameter(list, "bookmarkList");
        this.resultMap = list;
    }

    @Override
    public boolean containsItem(long itemId) {
        switch (this.mode) {
            case 0:
                List list = (List) this.resultMap;
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if ((((TransitLinkItem) it.next()).hashCode() == itemId ? 1 : 0) != 0) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return super.containsItem(itemId);
        }
    }

    @Override
    public Fragment createFragment(int position) {
        switch (this.mode) {
            case 0:
                TimetableTopBookmarkPageItemFragment.Companion companion = TimetableTopBookmarkPageItemFragment.Companion;
                // The bookmark is put into the arguments under the key that the page fragment's
                // argument delegate reads.
                TransitLinkItem bookmark = (TransitLinkItem) ((List) this.resultMap).get(position);
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(bookmark, "bookmark");
                TimetableTopBookmarkPageItemFragment timetableTopPagerFragment = new TimetableTopBookmarkPageItemFragment();
                timetableTopPagerFragment.setArguments(BundleKt.bundleOf(new Pair("key_bookmark_info", bookmark)));
                return timetableTopPagerFragment;
            default:
                TrafficInformationDetailListFragment.Companion companion2 = TrafficInformationDetailListFragment.Companion;
                Objects.requireNonNull(companion2);
                TrafficInformationDetailListFragment trafficInformationDetailFragment2 = new TrafficInformationDetailListFragment();
                // Map pages receive only their position as an argument.
                trafficInformationDetailFragment2.setArguments(BundleKt.bundleOf(new Pair("key_position", Integer.valueOf(position))));
                return trafficInformationDetailFragment2;
        }
    }

    @Override
    public long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return (long) ((TransitLinkItem) ((List) this.resultMap).get(position)).hashCode();
            default:
                return (long) position;
        }
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((List) this.resultMap).size();
            default:
                // The map is turned into a list of pairs only so it can be counted, which gives
                // the number of map entries.
                return MapsKt.toList((Map) this.resultMap).size();
        }
    }
}
