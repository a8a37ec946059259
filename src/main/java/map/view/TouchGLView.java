/*
 * Drives a GL view from a Timer rather than rendering continuously. The constructor requests a
 * client version 3 context and render mode 0. startFrameTimer ticks every framePeriod milliseconds
 * and calls the listener's advanceFrame while frameRequested is set, waking the GL thread when
 * that returns true. onPause stops the timer and blocks until the GL thread pauses. onResume
 * unpauses, waits for a render, and restarts the timer. Touch events go to the listener's onTouch,
 * and both calls cast the listener to GestureHandler.
 */
package map.view;

import android.content.Context;
import android.view.MotionEvent;

import app.gesture2.EglConfigChooser;
import app.gesture2.GLView;

import java.util.Timer;
import java.util.TimerTask;

public final class TouchGLView extends GLView implements RenderSurface {
    public RenderSurface.RenderListener listener;
    public boolean frameRequested;
    public Timer frameTimer;
    /**
     * Tick period in milliseconds, and 17 gives roughly 60 ticks per second.
     */
    public long framePeriod = 17;

    public TouchGLView(Context context, RenderSurface.RenderListener listener2) {
        super(context);
        this.listener = listener2;
        this.frameRequested = false;
        super.setEGLContextClientVersion(3);
        super.setEGLConfigChooser(new EglConfigChooser());
        super.setRenderer(new GLView.Renderer() {});
        setRenderMode(0);
    }

    @Override
    public void setFrameRate(int n) {
        // Integer division, so 60 gives 16 ms, and a rate of 0 throws ArithmeticException before
        // the timer restarts.
        this.framePeriod = (long) (1000 / n);
        startFrameTimer();
    }

    public final void startFrameTimer() {
        // The old timer is cancelled first, so only one tick source runs at a time.
        if (this.frameTimer != null) {
            this.frameTimer.cancel();
            this.frameTimer = null;
        }
        this.frameTimer = new Timer();
        this.frameTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public final void run() {
                // Ticks do nothing while frameRequested is false. Here onResume and every tick
                // that runs advanceFrame set it again.
                if (!TouchGLView.this.frameRequested) {
                    return;
                }
                boolean z = false;
                TouchGLView.this.frameRequested = false;
                RenderSurface.RenderListener listener = TouchGLView.this.listener;
                if (listener != null) {
                    System.currentTimeMillis();
                    // The listener must be a GestureHandler, or this cast throws on the timer
                    // thread.
                    z = ((GestureHandler) listener).advanceFrame();
                }
                if (z) {
                    // Ask the GL thread to render one frame
                    GLView.GLThread glThread = TouchGLView.this.glThread;
                    GLView.GLThreadManager manager = GLView.glThreadManager;
                    synchronized (manager) {
                        glThread.requestRender = true;
                        manager.notifyAll();
                    }
                    // The renderer never resets the flag, so the next tick polls again.
                    TouchGLView.this.frameRequested = true;
                } else {
                    TouchGLView.this.frameRequested = true;
                }
            }
        }, 0, this.framePeriod);
    }

    @Override
    public final void onPause() {
        // Blocks the caller until the GL thread reports paused or exited. An interrupt re-sets the
        // thread's flag and the wait continues.
        if (this.frameTimer != null) {
            this.frameTimer.cancel();
            this.frameTimer = null;
        }
        GLView.GLThread glThread = this.glThread;
        GLView.GLThreadManager manager = GLView.glThreadManager;
        synchronized (manager) {
            glThread.requestPaused = true;
            manager.notifyAll();
            while (!glThread.exited && !glThread.paused) {
                try {
                    GLView.glThreadManager.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        GLView.GLThread glThread = this.glThread;
        GLView.GLThreadManager manager = GLView.glThreadManager;
        synchronized (manager) {
            glThread.requestPaused = false;
            glThread.requestRender = true;
            glThread.renderComplete = false;
            manager.notifyAll();
            // Waits until the GL thread has exited, left the paused state, or completed a render.
            while (!glThread.exited && glThread.paused && !glThread.renderComplete) {
                try {
                    GLView.glThreadManager.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // The flag is set before the timer starts, so the first tick already runs advanceFrame.
        this.frameRequested = true;
        startFrameTimer();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        RenderSurface.RenderListener listener = this.listener;
        if (listener == null) {
            return false;
        }
        return ((GestureHandler) listener).onTouch(motionEvent);
    }

    @Override
    public final void detach() {
        // After detach, ticks skip advanceFrame but keep re-setting frameRequested, and touches
        // return false.
        this.listener = null;
    }
}
