/*
 * Reports the laid-out height of a Space view to the search view model as the bottom space height,
 * once the view has a nonzero measured size.
 */
package app.poi.result;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Space;

public final class SpaceHeightReporter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final PoiSearchResultFragment host;

    public SpaceHeightReporter(View view, PoiSearchResultFragment host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        // A pass where either measured dimension is still 0 does nothing, and the listener stays
        // registered.
        if (this.view.getMeasuredHeight() > 0 && this.view.getMeasuredWidth() > 0) {
            // Unregistering first limits the report to the first pass with a real size.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            View view = (Space) this.view;
            PoiSearchResultFragment poiSearchResultFragment = this.host;
            PoiSearchResultFragment.CompanionType companion = PoiSearchResultFragment.Companion;
            poiSearchResultFragment.getSearchViewModel().updateBottomSpaceHeight(view.getHeight());
        }
    }
}
