/*
 * Scrolls the footer row's horizontal scroll view to the captured view's width, run from a
 * pre-draw listener so that width is measured instead of zero.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.sydelia;

import android.view.View;

public final class ScrollToEndRunnable implements Runnable {

    public final View capturedView;

    public final SydeLiaFragment capturedFragment;

    @Override
    public final void run() {

        this.capturedFragment.getBinding().footerRow.scrollView.setScrollX(capturedView.getWidth());
    }

    public ScrollToEndRunnable(View view, SydeLiaFragment fragment) {

        this.capturedView = view;
        this.capturedFragment = fragment;
    }
}
