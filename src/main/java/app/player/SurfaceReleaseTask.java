/*
 * Runnable posted on playback completion that lets the listener release its player before the
 * surface goes, leaving the texture intact for later surfaces.
 */
package app.player;

import android.view.Surface;

public final class SurfaceReleaseTask implements Runnable {
    public final Surface surface;

    public SurfaceReleaseTask(SurfaceTextureHolder.SurfaceListener listener, Surface surface){
        this.listener = listener;
        this.surface = surface;
    }
    public final SurfaceTextureHolder.SurfaceListener listener;

    @Override
    public final void run() {
        listener.onSurfaceDestroyed();
        surface.release();
    }
}
