/*
 * Sets the card's scroll view horizontal position to the given view's width. SydeLiaEventHandler
 * runs it as a one-shot pre-draw callback, so the width it reads has already been measured.
 */
package sydelia;

import android.view.View;

import app.databinding2.TransportationFloatingOriginalRouteCardBinding;

public final class ScrollToWidthRunnable implements Runnable {
    public final View view;
    public final TransportationFloatingOriginalRouteCardBinding binding;

    public ScrollToWidthRunnable(View view, TransportationFloatingOriginalRouteCardBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final void run() {
        this.binding.scrollView.setScrollX(this.view.getWidth());
    }
}
