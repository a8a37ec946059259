/*
 * Waits until a Space view has been laid out with a nonzero size, then reports its height once to
 * the search view model as the bottom space height.
 */
package app.poi.result;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Space;

public final class SpaceHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final PoiSearchResultFragment host;

    public SpaceHeightListener(View view, PoiSearchResultFragment host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        // Layout passes that leave either dimension at 0 are ignored, so 0 is never reported.
        if (this.view.getMeasuredHeight() > 0 && this.view.getMeasuredWidth() > 0) {
            // The listener is removed before reporting, so later layout passes do not report
            // again.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            View view = (Space) this.view;
            PoiSearchResultFragment poiSearchResultFragment = this.host;
            PoiSearchResultFragment.CompanionType companion = PoiSearchResultFragment.Companion;
            poiSearchResultFragment.getSearchViewModel().updateBottomSpaceHeight(view.getHeight());
        }
    }
}
