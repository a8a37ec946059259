/*
 * A Runnable that sets the floating original-route card's horizontal scroll to an anchor view's
 * width.
 */
package app.timetable.search;

import android.view.View;

import app.databinding2.TransportationFloatingOriginalRouteCardBinding;

/**
 * Viewの幅の位置までスクロールさせるRunnable
 */
public final class ScrollWidthSyncRunnable implements Runnable {

    public final View anchorView;
    public final TransportationFloatingOriginalRouteCardBinding binding;

    @Override
    public final void run() {
        // The width is read when run, not when built; before layout getWidth() returns 0, so the
        // scroll would stay at 0.
        int width = this.anchorView.getWidth();
        this.binding.scrollView.setScrollX(width);
    }

    public ScrollWidthSyncRunnable(View anchorView, TransportationFloatingOriginalRouteCardBinding binding) {
        this.anchorView = anchorView;
        this.binding = binding;
    }
}
