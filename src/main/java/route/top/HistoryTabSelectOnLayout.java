/*
 * Waits for a ViewPager's first real layout pass, then jumps it to the history tab once and stops
 * listening.
 */
package route.top;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryTabType;

public final class HistoryTabSelectOnLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public HistoryTabSelectOnLayout(View view) {
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // A measured width or height of zero means layout is not finished yet, so the listener
        // stays registered and runs again on the next pass.
        if (this.view.getMeasuredHeight() > 0 && this.view.getMeasuredWidth() > 0) {
            // The listener is removed before the page is changed so the tab switch happens once
            // only. The view passed in must be a ViewPager, or the cast below throws.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ((ViewPager) this.view).setCurrentItem(ValdeVanAndHistoryTabType.HISTORY.ordinal(), false);
        }
    }
}
