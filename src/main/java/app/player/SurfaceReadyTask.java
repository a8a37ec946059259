/*
 * Runnable posted by dispatchSurface that passes the reused or newly built surface to its
 * listener's onSurfaceReady on the handler thread.
 */
package app.player;

import android.view.Surface;

public final class SurfaceReadyTask implements Runnable {
    public final Surface surface;

    public SurfaceReadyTask(SurfaceTextureHolder.SurfaceListener listener, Surface surface){
        this.listener = listener;
        this.surface = surface;
    }
    public final SurfaceTextureHolder.SurfaceListener listener;

    @Override
    public final void run() {
        listener.onSurfaceReady(surface);
    }
}
