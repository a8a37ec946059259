/*
 * Renders on a dedicated thread that owns the EGL display, context and window surface. The view's
 * public methods and SurfaceHolder callbacks run on the caller's thread: they set flags on the
 * GLThread under the shared monitor, wake it with notifyAll and, for pause, resume, size change,
 * surface loss and detach, wait until the thread reports the matching state. The thread waits
 * until readyToDraw, creates the context and surface as needed, calls onSurfaceCreated,
 * onSurfaceChanged and onDrawFrame, then swaps buffers. setRenderMode, requestRender, onPause,
 * onResume and the surface callbacks read glThread, so they need setRenderer to have run.
 */
package app.gesture2;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * A SurfaceView that renders on its own GL thread, like GLSurfaceView, with the thread and its
 * monitor open to subclasses: a subclass sets the GLThread flags under glThreadManager and calls
 * notifyAll, and the thread answers by rendering, pausing or exiting.
 */
public class GLView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * In this mode a frame is drawn only when requestRender is set, by requestRender, onResume or
     * surfaceChanged; continuous mode draws whenever the other readyToDraw conditions hold.
     */
    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    /** The monitor every GL thread and its view synchronize on. */
    public static final GLThreadManager glThreadManager = new GLThreadManager();

    /**
     * Null until setRenderer; replaced by a new thread when the view is attached again after a
     * detach.
     */
    public GLThread glThread;
    public Renderer renderer;
    /**
     * createContext calls chooseConfig on this directly, so it must be set before setRenderer.
     */
    public GLSurfaceView.EGLConfigChooser eglConfigChooser;
    /**
     * Zero passes no attribute list to eglCreateContext, so no client version is requested.
     */
    public int eglContextClientVersion;
    /**
     * Tells onAttachedToWindow that the previous thread has exited and a replacement must be
     * started.
     */
    public boolean detached;

    /**
     * Draws through the GL thread. Every callback does nothing unless overridden.
     */
    public interface Renderer {
        default void onSurfaceCreated(GL10 gl, EGLConfig config) {
        }

        default void onSurfaceChanged(GL10 gl, int width, int height) {
        }

        default void onDrawFrame(GL10 gl) {
        }
    }

    /** Only a monitor; its lock guards the flags of every GLThread. */
    public static final class GLThreadManager {
    }

    public GLView(Context context) {
        super(context);
        // Registering here routes surfaceCreated, surfaceChanged and surfaceDestroyed to this
        // view, which forwards them to the thread.
        getHolder().addCallback(this);
    }

    public void setEGLContextClientVersion(int version) {
        checkRenderThreadState();
        eglContextClientVersion = version;
    }

    public void setEGLConfigChooser(GLSurfaceView.EGLConfigChooser configChooser) {
        checkRenderThreadState();
        eglConfigChooser = configChooser;
    }

    /**
     * Starts the GL thread; call once, after the EGL settings.
     */
    public void setRenderer(Renderer renderer) {
        // Makes setRenderer, like the EGL setters, usable only before the first thread exists.
        checkRenderThreadState();
        this.renderer = renderer;
        glThread = new GLThread(this);
        glThread.start();
    }

    public void setRenderMode(int renderMode) {
        synchronized (glThreadManager) {
            // Read at the thread's next readyToDraw check; notifyAll wakes it if it is waiting.
            glThread.renderMode = renderMode;
            glThreadManager.notifyAll();
        }
    }

    public void requestRender() {
        synchronized (glThreadManager) {
            glThread.requestRender = true;
            glThreadManager.notifyAll();
        }
    }

    /**
     * Blocks until the thread has copied requestPaused into paused, which also drops its EGL
     * surface, or has exited. An interrupt is flagged on the thread again and the waiting goes on.
     */
    public void onPause() {
        synchronized (glThreadManager) {
            glThread.requestPaused = true;
            glThreadManager.notifyAll();
            while (!glThread.exited && !glThread.paused) {
                try {
                    glThreadManager.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Clears the pause request and asks for one frame; the loop returns once the thread no longer
     * reports paused, has drawn a frame, or has exited.
     */
    public void onResume() {
        synchronized (glThreadManager) {
            glThread.requestPaused = false;
            glThread.requestRender = true;
            glThread.renderComplete = false;
            glThreadManager.notifyAll();
            while (!glThread.exited && glThread.paused && !glThread.renderComplete) {
                try {
                    glThreadManager.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        synchronized (glThreadManager) {
            // Width and height are still zero before the first surfaceChanged, so readyToDraw
            // stays false until then.
            glThread.hasSurface = true;
            glThreadManager.notifyAll();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        synchronized (glThreadManager) {
            glThread.width = width;
            glThread.height = height;
            // Makes the next frame call onSurfaceChanged with these values before onDrawFrame.
            glThread.sizeChanged = true;
            glThread.requestRender = true;
            // Cleared so the wait below stops on a frame drawn for this size, not an earlier one;
            // it also stops if readyToDraw is false, such as while paused or at zero size.
            glThread.renderComplete = false;
            glThreadManager.notifyAll();
            // The new size is drawn before the surface is shown.
            while (!glThread.exited && !glThread.paused && !glThread.renderComplete && glThread.readyToDraw()) {
                try {
                    glThreadManager.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (glThreadManager) {
            // The thread sees this in its wait loop and destroys the EGL surface, which ends the
            // wait below.
            glThread.hasSurface = false;
            glThreadManager.notifyAll();
            // The EGL surface must be gone before the holder's surface is.
            while (!glThread.exited && glThread.eglSurface != null) {
                try {
                    glThreadManager.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Coming back after a detach starts a new thread with the same renderer.
        if (detached && renderer != null) {
            // The old thread's render mode is carried over to the new thread; continuous is the
            // fallback.
            int renderMode = glThread != null ? glThread.renderMode : RENDERMODE_CONTINUOUSLY;
            glThread = new GLThread(this);
            glThread.renderMode = renderMode;
            glThread.start();
        }
        detached = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Asks the thread to stop and waits for its finally block, which releases the surface,
        // context and display, before the view is detached.
        if (glThread != null) {
            synchronized (glThreadManager) {
                glThread.shouldExit = true;
                glThreadManager.notifyAll();
                while (!glThread.exited) {
                    try {
                        glThreadManager.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
        detached = true;
        super.onDetachedFromWindow();
    }

    /**
     * Throws once setRenderer has started a thread.
     */
    private void checkRenderThreadState() {
        if (glThread != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
    }

    /**
     * The thread that owns the EGL context and calls the renderer. Its flags are read and written
     * only under glThreadManager.
     */
    public static final class GLThread extends Thread {
        private final GLView view;
        /**
         * Set only by onDetachedFromWindow; guardedRun returns as soon as it sees it.
         */
        public boolean shouldExit;
        /**
         * Set in run's finally block, so it also becomes true after an EGL failure; every waiting
         * loop stops on it.
         */
        public boolean exited;
        /**
         * requestPaused is what the view asks for, paused what the thread has acknowledged;
         * onPause and onResume wait for them to match.
         */
        public boolean requestPaused;
        public boolean paused;
        public boolean hasSurface;
        /**
         * Starts true so the first frame is drawn as soon as a surface with a size exists.
         */
        public boolean requestRender = true;
        /**
         * Set after each frame; callers clear it first when they need to wait for a fresh frame.
         */
        public boolean renderComplete;
        /**
         * Starts true so the first frame always calls onSurfaceChanged.
         */
        public boolean sizeChanged = true;
        public int width;
        public int height;
        public int renderMode = RENDERMODE_CONTINUOUSLY;

        private EGL10 egl;
        private EGLDisplay eglDisplay;
        private EGLConfig eglConfig;
        private EGLContext eglContext;
        /**
         * Public because surfaceDestroyed waits for it to become null.
         */
        public EGLSurface eglSurface;
        /**
         * Set for every new context, so onSurfaceCreated runs again after the context is rebuilt,
         * such as after a lost context.
         */
        private boolean surfaceCreatedPending;

        GLThread(GLView view) {
            this.view = view;
            setName("GLThread " + getId());
        }

        /**
         * Example: a 1080 by 1920 surface in RENDERMODE_WHEN_DIRTY with requestRender false gives
         * false, and so does any surface whose width or height is still zero.
         */
        boolean readyToDraw() {
            return !paused && hasSurface && width > 0 && height > 0
                    && (requestRender || renderMode == RENDERMODE_CONTINUOUSLY);
        }

        @Override
        public void run() {
            try {
                // Returns normally when shouldExit is seen; a RuntimeException from createContext
                // still runs the finally block before it leaves the thread.
                guardedRun();
            } catch (InterruptedException e) {
                // Exit quietly.
            } finally {
                // Cleanup runs under the monitor so that waiters in the view see exited only after
                // the EGL objects are gone.
                synchronized (glThreadManager) {
                    destroySurface();
                    destroyContext();
                    exited = true;
                    glThreadManager.notifyAll();
                }
            }
        }

        /**
         * The monitor is held only while deciding what to do; creation and rendering run outside
         * it, so the view can set flags during a frame.
         */
        private void guardedRun() throws InterruptedException {
            while (true) {
                boolean createContext = false;
                boolean createSurface = false;
                boolean changeSize = false;
                int w;
                int h;
                synchronized (glThreadManager) {
                    while (true) {
                        if (shouldExit) {
                            return;
                        }
                        // notifyAll lets onPause and onResume see the acknowledged state.
                        if (paused != requestPaused) {
                            paused = requestPaused;
                            glThreadManager.notifyAll();
                        }
                        // Only the surface is released on pause or surface loss; the context is
                        // kept, so resuming needs just a new surface.
                        if ((paused || !hasSurface) && eglSurface != null) {
                            destroySurface();
                            glThreadManager.notifyAll();
                        }
                        if (readyToDraw()) {
                            if (eglContext == null) {
                                createContext = true;
                            }
                            // A new surface always gets onSurfaceChanged, even when the size is
                            // unchanged.
                            if (eglSurface == null) {
                                createSurface = true;
                                changeSize = true;
                            }
                            if (sizeChanged) {
                                changeSize = true;
                                sizeChanged = false;
                            }
                            // Consumes the request, so in when-dirty mode each request draws one
                            // frame.
                            requestRender = false;
                            // The size is copied under the lock so the renderer gets a matching
                            // pair even if surfaceChanged runs during the frame.
                            w = width;
                            h = height;
                            break;
                        }
                        glThreadManager.wait();
                    }
                }
                GLView owner = view;
                if (createContext) {
                    createContext(owner);
                    surfaceCreatedPending = true;
                }
                if (createSurface && !createSurface(owner)) {
                    synchronized (glThreadManager) {
                        // Without a surface there is nothing to draw on until the next change.
                        hasSurface = false;
                        glThreadManager.notifyAll();
                    }
                    // Returns to waiting: readyToDraw stays false until surfaceCreated sets
                    // hasSurface again.
                    continue;
                }
                GL10 gl = (GL10) eglContext.getGL();
                if (surfaceCreatedPending) {
                    surfaceCreatedPending = false;
                    // Called once per new context, before the first onSurfaceChanged and
                    // onDrawFrame on it.
                    owner.renderer.onSurfaceCreated(gl, eglConfig);
                }
                if (changeSize) {
                    owner.renderer.onSurfaceChanged(gl, w, h);
                }
                owner.renderer.onDrawFrame(gl);
                // Only EGL_CONTEXT_LOST leads to teardown; other swap failures leave the context
                // in place, and the frame is still marked complete.
                if (!egl.eglSwapBuffers(eglDisplay, eglSurface) && egl.eglGetError() == EGL11.EGL_CONTEXT_LOST) {
                    synchronized (glThreadManager) {
                        // A lost context is made again, with a new surface, before the next frame.
                        destroySurface();
                        destroyContext();
                    }
                }
                synchronized (glThreadManager) {
                    renderComplete = true;
                    glThreadManager.notifyAll();
                }
            }
        }

        private void createContext(GLView owner) {
            egl = (EGL10) EGLContext.getEGL();
            eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            // The two-int array receives the EGL major and minor version, which are not read.
            if (!egl.eglInitialize(eglDisplay, new int[2])) {
                throw new RuntimeException("eglInitialize failed");
            }
            eglConfig = owner.eglConfigChooser.chooseConfig(egl, eglDisplay);
            // 0x3098 is EGL_CONTEXT_CLIENT_VERSION.
            int[] attributes = owner.eglContextClientVersion != 0
                    ? new int[]{0x3098, owner.eglContextClientVersion, EGL10.EGL_NONE} : null;
            eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, attributes);
            // The field is reset so a later run does not use a failed context.
            if (eglContext == null || eglContext == EGL10.EGL_NO_CONTEXT) {
                eglContext = null;
                throw new RuntimeException("eglCreateContext failed: " + egl.eglGetError());
            }
        }

        private boolean createSurface(GLView owner) {
            // The window surface is made from this view's holder, so it follows the SurfaceView's
            // surface.
            eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, owner.getHolder(), null);
            if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
                eglSurface = null;
                return false;
            }
            // A false result from eglMakeCurrent is treated by guardedRun like a failed creation.
            return egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
        }

        private void destroySurface() {
            if (eglSurface != null) {
                // The surface is unbound from the thread before it is destroyed.
                egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                egl.eglDestroySurface(eglDisplay, eglSurface);
                eglSurface = null;
            }
        }

        /**
         * The display is terminated too, so the next createContext initializes EGL from scratch.
         */
        private void destroyContext() {
            if (eglContext != null) {
                egl.eglDestroyContext(eglDisplay, eglContext);
                eglContext = null;
            }
            if (eglDisplay != null) {
                egl.eglTerminate(eglDisplay);
                eglDisplay = null;
            }
        }
    }
}
