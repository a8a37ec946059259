/*
 * Supplies one freshly built DraveTiaPageItemFragment per pager position, and the page count comes
 * straight from the public itemCount field. Each page learns its section only through the
 * "key_section_position" argument.
 */
package app.dravetia;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Pair;

import java.util.Objects;

public final class DraveTiaPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * getCount() returns this value as is. It starts at 0, so no pages exist until it is set.
     */
    public int itemCount;

    public DraveTiaPagerAdapter(FragmentManager fragmentManager) {
        // 0 selects the adapter's legacy behavior constant, which sets the user-visible hint
        // rather than capping the lifecycle.
        super(fragmentManager, 0);
    }

    @Override
    public final Fragment getItem(int position) {
        Objects.requireNonNull(DraveTiaPageItemFragment.Companion);
        DraveTiaPageItemFragment fragment = new DraveTiaPageItemFragment();
        // The page reads its section from this key. For example, position 2 yields a fragment
        // whose arguments hold key_section_position = 2.
        fragment.setArguments(BundleKt.bundleOf(new Pair("key_section_position", Integer.valueOf(position))));
        return fragment;
    }

    @Override
    public final int getCount() {
        return this.itemCount;
    }
}
