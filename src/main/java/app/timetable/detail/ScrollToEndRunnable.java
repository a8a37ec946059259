/*
 * Runnable that scrolls an original-route card's scroll view horizontally by the width of a given
 * view.
 */
package app.timetable.detail;

import android.view.View;

import app.databinding2.TransportationFloatingOriginalRouteCardBinding;

public final class ScrollToEndRunnable implements Runnable {
    public final TransportationFloatingOriginalRouteCardBinding binding;
    public final View this$0;

    public ScrollToEndRunnable(View view, TransportationFloatingOriginalRouteCardBinding originalRouteBinding3) {
        this.this$0 = view;
        this.binding = originalRouteBinding3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The width is read when run() executes, not at construction. A view that has not been
        // laid out yet reports 0, in which case the scroll position is set to 0.
        this.binding.scrollView.setScrollX(this.this$0.getWidth());
    }
}
