/*
 * Shows the host's dialog and stretches its window to fill the screen. Before that, it shows the
 * session controls and records the real screen size.
 */
package ad.controller;

import android.view.WindowManager;

public final class ShowDialogTask extends AdTask {

    public final FullscreenAdController host;

    public ShowDialogTask(FullscreenAdController host) {
        this.host = host;
    }

    @Override
    public void execute() {

        host.session.showControls();
        host.savedWidth = host.options.getRealWidth();
        host.savedHeight = host.options.getRealHeight();
        // Not focusable while being shown
        host.dialog.getWindow().addFlags(8);
        host.dialog.show();
        // Cleared right after show(), so the flag affects the window only while it appears.
        host.dialog.getWindow().clearFlags(8);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(host.dialog.getWindow().getAttributes());
        // In WindowManager.LayoutParams, -1 is MATCH_PARENT, so the window fills the screen in
        // both directions.
        layoutParams.width = -1;
        layoutParams.height = -1;
        host.dialog.getWindow().setAttributes(layoutParams);
    }
}
