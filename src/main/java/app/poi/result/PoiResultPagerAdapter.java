/*
 * Supplies ViewPager2 with one page per result type. The page count is the size of the given set.
 * Each position creates a new PoiSearchResultListFragment whose arguments carry that position's
 * PoiResultType under ARG_TYPE, and page order follows the set's iteration order.
 */
package app.poi.result;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;


import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.Objects;
import java.util.Set;
import androidx.core.os.BundleKt;

public final class PoiResultPagerAdapter extends FragmentStateAdapter {
    public final Set<PoiResultType> tabTypes;

    @Override
    public final Fragment createFragment(int position) {
        PoiSearchResultListFragment.Companion companion = PoiSearchResultListFragment.Companion;
        // elementAt walks the set in iteration order, so position 2 is the third type the set
        // yields.
        PoiResultType resultType = CollectionsKt.elementAt(this.tabTypes, position);
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(resultType, "type");
        Fragment poiSearchResultListFragment = new PoiSearchResultListFragment();
        // The type travels in the arguments bundle, so the page can read it back after
        // FragmentStateAdapter recreates the fragment.
        poiSearchResultListFragment.setArguments(BundleKt.bundleOf(new Pair("ARG_TYPE", resultType)));
        return poiSearchResultListFragment;
    }

    @Override
    public final int getItemCount() {
        return this.tabTypes.size();
    }

    public PoiResultPagerAdapter(Set<? extends PoiResultType> set, Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(set, "tabTypeSet");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Stored as given, so the set's size at the time of each call decides the page count.
        this.tabTypes = (Set<PoiResultType>) set;
    }
}
