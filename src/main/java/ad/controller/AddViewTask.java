/*
 * Posted by FullscreenAdController.rebuildViews; when run, it sets up the host's overlay view and
 * adds it to the host's container.
 */
package ad.controller;

public final class AddViewTask extends AdTask {

    public final FullscreenAdController host;

    public AddViewTask(FullscreenAdController host) {
        this.host = host;
    }

    @Override
    public void execute() {

        host.overlayView.setup();
        host.container.addView(host.overlayView);
    }
}
