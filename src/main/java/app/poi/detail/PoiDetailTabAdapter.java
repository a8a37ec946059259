/*
 * Supplies one fragment per tab to a ViewPager2, creating each through the tab's own fragment
 * factory. Item ids are computed once in the constructor from position and idSeed. getItemId and
 * containsItem both read that same list, which keeps them consistent.
 */
package app.poi.detail;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailTabAdapter extends FragmentStateAdapter {
    public final List<PoiDetailTab> tabs;
    public final int idSeed;
    public final ArrayList<Long> itemIds;

    public PoiDetailTabAdapter(Fragment fragment, List<? extends PoiDetailTab> tabList, int idSeed) {
        super(fragment);
        Intrinsics.checkNotNullParameter(tabList, "tabList");
        this.tabs = (List<PoiDetailTab>) tabList;
        this.idSeed = idSeed;
        int size = tabList.size();
        ArrayList<Long> arrayList = new ArrayList<>(size);
        // Stable item ids derived from the tab position and the seed
        for (int i = 0; i < size; i++) {
            Integer position = i;
            Integer seed = this.idSeed;
            // The math is done in int before widening, and Integer.hashCode is the value itself.
            // For example, position 2 with seed 5 gives 2*31+5 = 67.
            arrayList.add(Long.valueOf((position == null ? 0 : position.hashCode()) * 31
                    + (seed == null ? 0 : seed.hashCode())));
        }
        this.itemIds = arrayList;
    }

    @Override
    public final boolean containsItem(long itemId) {
        ArrayList<Long> ids = this.itemIds;
        boolean z = false;
        // An empty id list returns false. Otherwise this is a linear search for an exact match.
        if (!(ids instanceof Collection) || !ids.isEmpty()) {
            Iterator<Long> iterator = ids.iterator();
            while (iterator.hasNext()) {
                if (((Number) iterator.next()).longValue() == itemId) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final long getItemId(int position) {
        return ((Number) this.itemIds.get(position)).longValue();
    }

    @Override
    public final Fragment createFragment(int position) {
        // A new fragment comes from the tab's factory each time ViewPager2 asks for this position.
        return this.tabs.get(position).fragmentFactory().invoke();
    }
}
