/*
 * ViewPager2 page callback whose onPageSelected does nothing, so selecting a page has no effect
 * here.
 */
package app.poi.detail;

import androidx.viewpager2.widget.ViewPager2;

public final class PoiDetailPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public PoiDetailPageChangeListener() {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
