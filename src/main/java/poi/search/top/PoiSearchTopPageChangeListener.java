/*
 * Tells the search top fragment when its pager starts settling after a swipe.
 */
package poi.search.top;

import androidx.viewpager.widget.ViewPager;

import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;

public final class PoiSearchTopPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final PoiSearchTopFragment fragment;

    public PoiSearchTopPageChangeListener(PoiSearchTopFragment poiSearchTopFragment) {
        super();
        this.fragment = poiSearchTopFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // 2 is ViewPager.SCROLL_STATE_SETTLING; idle and dragging states are ignored.
        if (i == 2) {
            this.fragment.onPagerSettling();
        }
    }
}
