/*
 * Once the view pager has a nonzero measured size, reports its laid-out height to the search view
 * model as the bottom space height and stops listening.
 */
package app.poi.result;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final PoiSearchResultFragment host;

    public ViewPagerLayoutListener(View view, PoiSearchResultFragment host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.view.getMeasuredHeight() > 0 && this.view.getMeasuredWidth() > 0) {
            // Removing itself before reporting limits the update to the first layout pass with a
            // real size; passes before that leave it registered.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            View view = (ViewPager2) this.view;
            PoiSearchResultFragment poiSearchResultFragment = this.host;
            PoiSearchResultFragment.CompanionType companion = PoiSearchResultFragment.Companion;
            poiSearchResultFragment.getSearchViewModel().updateBottomSpaceHeight(view.getHeight());
        }
    }
}
