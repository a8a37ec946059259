/*
 * Runnable posted to the holder's handler that hands a newly available surface to its listener's
 * onSurfaceReady, on that handler's thread.
 */
package app.player;

import android.view.Surface;

public final class SurfaceAvailableTask implements Runnable {
    public final Surface surface;

    public SurfaceAvailableTask(SurfaceTextureHolder.SurfaceListener listener, Surface surface){
        this.listener = listener;
        this.surface = surface;
    }
    public final SurfaceTextureHolder.SurfaceListener listener;

    @Override
    public final void run() {
        listener.onSurfaceReady(surface);
    }
}
