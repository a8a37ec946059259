/*
 * Runnable posted when the texture is destroyed. It tells the listener first, so the player is
 * released before it, then releases the surface and also the texture, because the TextureView was
 * told not to.
 */
package app.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceDestroyTask implements Runnable {
    public final Surface surface;

    public SurfaceDestroyTask(SurfaceTextureHolder.SurfaceListener listener, Surface surface, SurfaceTexture surfaceTexture){
        this.listener = listener;
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }
    public final SurfaceTextureHolder.SurfaceListener listener;
    public final SurfaceTexture surfaceTexture;

    @Override
    public final void run() {
        listener.onSurfaceDestroyed();
        surface.release();
        surfaceTexture.release();
    }
}
