/*
 * Draws renderable groups through a native renderer, one layer at a time. Callers add groups built
 * from geometry, draw each RenderLayer with a graphic context and a projection camera, and clear
 * or destroy when done. Every method that calls native code takes the same ReentrantLock, so
 * adding, clearing, drawing and destroying from different threads never overlap; getInstance reads
 * the handle without it.
 */
package com.sysazo.components.map3.render.ndk.vformat;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGraphicContext;

import java.util.concurrent.locks.ReentrantLock;

public final class NTNvVFormatRenderer {
    public static final Companion Companion = new Companion();
    /**
     * Guards the handle and every native call; it is reentrant, so the thread holding it can take
     * it again.
     */
    private final ReentrantLock lock = new ReentrantLock();
    private long instance;

    /**
     * Each layer is drawn separately. rawValue is the integer passed to ndkDraw, so the numbers
     * must match what native code expects and must not be reordered.
     */
    public enum RenderLayer {
        BACKGROUND(0),
        WATER_SHAPE(1),
        POLYGON_SHAPE(2),
        POLYLINE_OUT_SHAPE(3),
        POLYLINE_IN_SHAPE(4);
        
        private final int rawValue;

        private RenderLayer(int rawValue) {
            this.rawValue = rawValue;
        }

        public final int getRawValue() {
            return this.rawValue;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * Creation also runs under the lock, so other threads that later take the lock see the
     * assigned handle.
     */
    public NTNvVFormatRenderer() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.instance = ndkCreate();
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void addVFormatRenderable(NTNvVFormatRenderableGroup renderable) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ndkAddRenderable(this.instance, renderable.getInstance());
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void clearVFormatRenderble() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ndkClearRenderable(this.instance);
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Holding the lock makes destroy wait for any draw in progress before the native renderer is
     * released.
     */
    public final void destroy() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ndkDestroy(this.instance);
            this.instance = 0;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Renders only the given layer per call, passing its rawValue.
     */
    public final void draw(NativeGraphicContext graphicContext, NTNvProjectionCamera camera, RenderLayer renderLayer) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ndkDraw(this.instance, graphicContext.getInstance(), camera.getNative(), renderLayer.getRawValue());
        } finally {
            reentrantLock.unlock();
        }
    }

    public final long getInstance() {
        return this.instance;
    }

    public final void setFarCullingEnabled(boolean enabled) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ndkSetFarCullingEnabled(this.instance, enabled);
        } finally {
            reentrantLock.unlock();
        }
    }

    private final native boolean ndkAddRenderable(long instance, long renderableInstance);

    private final native boolean ndkClearRenderable(long instance);

    private final native long ndkCreate();

    private final native boolean ndkDestroy(long instance);

    private final native boolean ndkDraw(long instance, long graphicContextInstance, long cameraInstance, int renderLayer);

    private final native boolean ndkSetFarCullingEnabled(long instance, boolean enabled);
}
