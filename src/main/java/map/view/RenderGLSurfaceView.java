/*
 * GL surface that renders only on request and paces frames with a fixed-rate timer. Each timer
 * tick asks the listener to advance a frame while frameReady is true, and calls requestRender when
 * the listener reports a change. onDrawFrame clears frameReady and sets it again afterwards, so at
 * most one frame is pending. GL callbacks and touches go to the listener, and detach drops it.
 */
package map.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import app.gesture2.EglConfigChooser;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class RenderGLSurfaceView extends GLSurfaceView implements RenderSurface {

    public Timer frameTimer;
    /**
     * 17 ms is about 60 frames per second.
     */
    public long frameIntervalMs = 17;
    public RenderListener listener;
    /**
     * Volatile because the timer thread and the GL thread both read and write it.
     */
    public volatile boolean frameReady;

    public RenderGLSurfaceView(Context context, RenderListener listener) {
        super(context);
        this.listener = listener;
        this.frameReady = false;
        this.setEGLContextClientVersion(3);
        this.setEGLConfigChooser(new EglConfigChooser());
        this.setRenderer(new Renderer() {
            public void onDrawFrame(GL10 gl) {
                frameReady = false;
                // Reads the listener into a local so that detach on another thread cannot set it
                // to null between the check and the call.
                RenderListener listener = RenderGLSurfaceView.this.listener;
                if (listener != null) {
                    ((GestureHandler)listener).engine.mapRenderer.onDrawFrame(((GL10) null));
                }
                frameReady = true;
            }

            public void onSurfaceChanged(GL10 gl, int width, int height) {
                RenderListener listener = RenderGLSurfaceView.this.listener;
                if (listener != null) {
                    ((GestureHandler)listener).engine.mapRenderer.onSurfaceChanged(((GL10) null), width, height);
                }
            }

            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                RenderListener listener = RenderGLSurfaceView.this.listener;
                if (listener != null) {
                    ((GestureHandler)listener).engine.mapRenderer.onSurfaceCreated(((GL10) null), config);
                }
            }
        });
        this.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public final void startFrameTimer() {
        // Cancels any running timer first, so a restart never leaves two timers firing.
        if (this.frameTimer != null) {
            this.frameTimer.cancel();
            this.frameTimer = null;
        }

        this.frameTimer = new Timer();
        this.frameTimer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // Skips ticks while a frame is still pending; frameReady stays false until
                // onDrawFrame finishes.
                if (frameReady) {
                    frameReady = false;
                    boolean request = false;
                    RenderListener listener = RenderGLSurfaceView.this.listener;
                    if (listener != null) {
                        System.currentTimeMillis();
                        request = ((GestureHandler)listener).advanceFrame();
                    }

                    if (request) {
                        requestRender();
                    } else {
                        // With nothing to draw, the flag is restored so the next tick tries again.
                        frameReady = true;
                    }

                }
            }
        }, 0L, this.frameIntervalMs);
    }

    @Override
    public final void onPause() {
        if (this.frameTimer != null) {
            this.frameTimer.cancel();
            this.frameTimer = null;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set true before the timer starts so the first tick can advance a frame.
        this.frameReady = true;
        this.startFrameTimer();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        RenderListener listener = this.listener;
        return listener == null ?
                false :
                ((GestureHandler)listener).onTouch(event);
    }

    @Override
    public void setFrameRate(int frameRate) {
        // Integer division: 60 gives 16 ms and 30 gives 33 ms; a frameRate of 0 throws
        // ArithmeticException, and any rate above 1000 gives 0, which scheduleAtFixedRate rejects.
        this.frameIntervalMs = (long) (1000 / frameRate);
        this.startFrameTimer();
    }

    @Override
    public final void detach() {
        this.listener = null;
    }

}
