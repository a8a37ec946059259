/*
 * One-shot layout listener that selects the ViewPager2 page matching the fragment's default tab
 * type once the pager has a real size.
 */
package app.timetable.bookmarkhistory;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkHistoryFragment;

public final class TabPositionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TimetableBookmarkHistoryFragment fragment;
    public final View view;

    public TabPositionLayoutListener(View view, TimetableBookmarkHistoryFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        View layoutView = this.view;
        // Layout passes with zero width or height are ignored. The first measured pass unregisters
        // the listener and sets the page to the tab type's ordinal, so ordinal 1 selects the
        // second page, with no animation.
        if (layoutView.getMeasuredHeight() > 0 && layoutView.getMeasuredWidth() > 0) {
            layoutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ((ViewPager2) layoutView).setCurrentItem(((TimetableBookmarkHistoryFragmentArgs) this.fragment.viewModelDelegate.getValue()).defaultTabType.ordinal(), false);
        }
    }
}
