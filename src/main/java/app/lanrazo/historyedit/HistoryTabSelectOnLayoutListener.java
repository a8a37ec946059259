/*
 * One-shot layout listener that switches a ViewPager2 to the history tab once the pager has a real
 * size.
 */
package app.lanrazo.historyedit;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryTabType;

public final class HistoryTabSelectOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public HistoryTabSelectOnLayoutListener(View view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // Passes with zero width or height are ignored; the listener removes itself before
        // selecting, so the jump happens once and without smooth scrolling.
        if (view.getMeasuredHeight() > 0 && view.getMeasuredWidth() > 0) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ((ViewPager2) view).setCurrentItem(LanraZoHistoryTabType.HISTORY.ordinal(), false);
        }
    }
}
