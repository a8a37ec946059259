/*
 * Wraps a TextureView and turns its SurfaceTexture into one Surface, which it hands to a single
 * registered listener through that listener's handler. A consumer calls dispatchSurface, and if
 * the texture is not available yet the request is remembered in surfaceRequested and fulfilled
 * from onSurfaceTextureAvailable. When the texture is destroyed, the surface is detached and a
 * posted task tells the listener before surface and texture are released. surface, surfaceTexture,
 * listener, handler and surfaceRequested are only touched under lock, and listener calls are
 * posted instead of made while holding it.
 */
package app.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Surface;
import android.view.TextureView;

import ad.controller.ErrorReporter;

import diagnostics.EventLogger;

import java.util.Objects;

public final class SurfaceTextureHolder implements TextureView.SurfaceTextureListener {
    @NonNull
    public final TextureView textureView;
    @Nullable
    public SurfaceTexture surfaceTexture;
    @Nullable
    public Surface surface;
    @NonNull
    public final EventLogger errorReporter;

    public final Object lock = new Object();
    /**
     * Listener and handler are set together by FullCacheMediaPlayer's constructor; with either
     * null, surfaces are still created but no task is posted.
     */
    @Nullable
    public SurfaceListener listener;
    @Nullable
    public Handler handler;
    // set when a surface was asked for before the texture became available
    public boolean surfaceRequested = false;

    public SurfaceTextureHolder(@NonNull Context context, @NonNull EventLogger errorReporter){
        System.identityHashCode(this);
        this.errorReporter = errorReporter;
        textureView = new TextureView(context);
        // Registers this object so the TextureView's texture lifecycle callbacks arrive here.
        textureView.setSurfaceTextureListener(this);
    }

    public final void dispatchSurface(){
        @Nullable SurfaceListener listener;
        @Nullable Handler handler;
        final Surface s;

        // Three cases: reuse the existing surface; with no texture yet, set the flag and return;
        // otherwise build a surface from the texture and keep it.
        synchronized (lock){
            if (surface != null) {
                s = surface;
                surfaceRequested = false;
            }
            else if (surfaceTexture == null) {
                surfaceRequested = true;
                return;
            }
            else {
                s = new Surface(surfaceTexture);
                surfaceRequested = false;
                surface = s;
            }
            listener = this.listener;
            handler = this.handler;
        }

        if (listener != null && handler != null) handler.post(new SurfaceReadyTask(listener, s));
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        try {
            Objects.requireNonNull(errorReporter);

            boolean requested;
            @Nullable SurfaceListener listener;
            @Nullable Handler handler;
            Surface s;

            synchronized (lock) {
                this.surfaceTexture = surfaceTexture;
                // A surface is always built and stored here, but it is posted only if a request
                // was pending; otherwise it waits for dispatchSurface to reuse it.
                surface = s = new Surface(surfaceTexture);
                requested = surfaceRequested;
                surfaceRequested = false;
                listener = this.listener;
                handler = this.handler;
            }

            if (listener != null && handler != null && requested) handler.post(new SurfaceAvailableTask(listener, s));
        }
        catch (Throwable e) {
            Objects.requireNonNull(errorReporter);
            ErrorReporter.reportError(e);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        try {
            Objects.requireNonNull(errorReporter);

            Surface s;
            @Nullable SurfaceListener listener;
            @Nullable Handler handler;

            synchronized (lock) {
                // A texture other than the stored one is ignored, and returning true lets the
                // TextureView release it.
                if (this.surfaceTexture != surfaceTexture) return true;
                this.surfaceTexture = null;
                s = surface;
                if (s == null) return true;
                surface = null;
                listener = this.listener;
                handler = this.handler;
            }

            // Returning false keeps the TextureView from releasing the texture, because
            // SurfaceDestroyTask releases it after the listener has run; without a listener the
            // surface is released here and true hands the texture back.
            if (listener != null && handler != null) {
                handler.post(new SurfaceDestroyTask(listener, s, surfaceTexture));
                return false;
            }
            else {
                s.release();
                return true;
            }
        }
        catch (Throwable e) {
            Objects.requireNonNull(errorReporter);
            ErrorReporter.reportError(e);
            return true;
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Objects.requireNonNull(errorReporter);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public interface SurfaceListener {
        void onSurfaceReady(@NonNull Surface surface);
        void onSurfaceDestroyed();
    }
}
