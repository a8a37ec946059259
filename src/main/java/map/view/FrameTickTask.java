/*
 * Timer task that sets the view's inBackground flag, so the next advanceFrame call requests a
 * render.
 */
package map.view;

import java.util.TimerTask;

public final class FrameTickTask extends TimerTask {
    public final MapView engine;

    @Override
    public final void run() {
        this.engine.inBackground = true;
    }

    public FrameTickTask(MapView mapView) {
        this.engine = mapView;
    }

}
