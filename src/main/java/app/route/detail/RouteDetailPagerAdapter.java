/*
 * ViewPager2 adapter for the route detail pages. It creates one RouteDetailPageFragment per
 * position, and each page gets an input argument built from the shared pager input. The adapter
 * also keeps a list of item ids, computed up front, so the pager can tell whether a saved page
 * still belongs to the current set. The salt is mixed into every id, so adapters built with
 * different salts give different ids for the same positions.
 */
package app.route.detail;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerItemInputArg;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class RouteDetailPagerAdapter extends FragmentStateAdapter {

    public final RouteDetailPagerInputArg inputArg;
    public final int itemCount;
    public final int salt;
    public final ArrayList itemIds;


    public RouteDetailPagerAdapter(Fragment fragment, RouteDetailPagerInputArg inputArg, int itemCount, int salt) {
        super(fragment);
        Intrinsics.checkNotNullParameter(inputArg, "input");
        this.inputArg = inputArg;
        this.itemCount = itemCount;
        this.salt = salt;
        // Each id is position * 31 + salt, because an Integer's hash code is its own value. For
        // example, with salt 7, position 2 gets 2 * 31 + 7 = 69. The ids are computed once, here,
        // and the list is sized to itemCount.
        ArrayList arrayList = new ArrayList(itemCount);
        for (int i = 0; i < itemCount; i++) {
            // Stable item id built from the page position and the salt
            arrayList.add(Integer.valueOf((((Integer) i) == null ? 0 : ((Integer) i).hashCode()) * 31 + (((Integer) this.salt) == null ? 0 : ((Integer) this.salt).hashCode())));
        }
        this.itemIds = arrayList;
    }

    /**
     * Scans the stored ids one by one and compares each int id, widened to long, with the
     * requested id. With zero items the list is empty and the result is false for any id.
     */
    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final boolean containsItem(long itemId) {
        ArrayList arrayList = this.itemIds;
        if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (((Number) it.next()).intValue() == itemId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        // The page fragment receives its position together with the search parameter, history
        // parameter and bookmark id map of the pager input. All of these are stored in its
        // arguments bundle under key_input_arg.
        RouteDetailPagerItemInputArg inputArg = new RouteDetailPagerItemInputArg(position, this.inputArg.getNormalableRouteSearchParameter(), this.inputArg.getHistoryParameter(), this.inputArg.getBookmarkIdMap());
        Objects.requireNonNull(RouteDetailPageFragment.Companion);
        RouteDetailPageFragment routeDetailPageFragment = new RouteDetailPageFragment();
        routeDetailPageFragment.setArguments(BundleKt.bundleOf(new Pair<>("key_input_arg", inputArg)));
        return routeDetailPageFragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final long getItemId(int position) {
        return ((Number) this.itemIds.get(position)).intValue();
    }
}
