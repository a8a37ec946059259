/*
 * Scrolls the footer's horizontal scroll view by the width of the given view. It is queued as a
 * one-shot pre-draw action so that the width has already been measured.
 */
package app.timetable.search;

import android.view.View;

public final class ScrollToEndRunnable implements Runnable {
    public final TimetableDirectionListBaseFragment fragment;
    public final View view;

    public ScrollToEndRunnable(View view, TimetableDirectionListBaseFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View view = this.view;
        fragment.getBinding().footerArea.scrollView.setScrollX(view.getWidth());
    }
}
