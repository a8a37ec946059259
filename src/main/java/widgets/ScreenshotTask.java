/*
 * Runnable form of ScreenshotOverlay's posted work: action 0 releases screen-on and captures a
 * screenshot, any other value keeps the screen on and hides only the loading view, leaving the
 * screenshot as is. It runs on whichever thread calls run.
 */
package widgets;

import android.view.View;

public final class ScreenshotTask implements Runnable {
    public final int action;
    public final ScreenshotOverlay overlay;

    public ScreenshotTask(ScreenshotOverlay screenshotOverlay, int action) {
        this.action = action;
        this.overlay = screenshotOverlay;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ScreenshotOverlay.restoreScreenOn(this.overlay);
                ScreenshotOverlay.captureScreenshot(this.overlay);
                break;
            }
            default: {
                this.overlay.rootView.setKeepScreenOn(true);
                this.overlay.loadingView.setVisibility(View.GONE);
                break;
            }
        }
    }
}
