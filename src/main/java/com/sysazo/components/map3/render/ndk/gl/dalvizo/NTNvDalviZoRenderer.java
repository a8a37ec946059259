/*
 * Draws UV ray levels through a native renderer. setMeshLoader gives the native side a mesh loader
 * and turns drawing on, and onDraw then passes the graphics context and camera handles to native
 * rendering. clearDataCache points the native renderer at a private empty loader of capacity 1,
 * turns drawing off and clears the draw cache. mHasData is set only by a non-null loader and
 * cleared only by clearDataCache.
 */
package com.sysazo.components.map3.render.ndk.gl.dalvizo;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import render.gl.GraphicContext;

/**
 * Wraps the native UV rays renderer. Every call goes to native code with the handle made at
 * construction; destroy releases it.
 */
public class NTNvDalviZoRenderer extends NTNvGridRenderer {
    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private static final int DEFAULT_CACHE_CAPACITY = 1;

    private long mInstance;

    /**
     * Set on the native renderer in place of a real loader whenever data is cleared; this class
     * owns it and destroys it in destroy.
     */
    private NTNvHeapMeshLoader mEmptyLoader;
    private boolean mHasData;

    public NTNvDalviZoRenderer() {
        mInstance = ndkCreate();
        mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);
        mHasData = false;
    }

    public void clearDataCache() {
        mHasData = false;
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        clearDrawCache();
    }

    @Override
    public synchronized void destroy() {
        // The parent goes first, then the native renderer, and the empty loader last, since the
        // renderer may still point at it.
        super.destroy();
        ndkDestroy(mInstance);
        mInstance = 0;
        mEmptyLoader.destroy();
    }

    @Override
    public boolean onDraw(GraphicContext context, NTNvProjectionCamera camera, boolean markRepaint) {
        // Nothing is drawn until a loader is set.
        if (!mHasData) {
            return false;
        }
        // Returns whatever the native render call reports; markRepaint is passed through as given.
        return ndkRender(mInstance, context.getNative().getInstance(), camera.getNative(), markRepaint);
    }

    public void setDensity(float density) {
        ndkSetDensity(mInstance, density);
    }

    /**
     * Sets the colour of one UV level from its ARGB components.
     */
    public void setColor(int level, int alpha, int red, int green, int blue) {
        ndkSetColor(mInstance, level, alpha, red, green, blue);
    }

    public void setMeshLoader(NTNvHeapMeshLoader loader) {
        // A null loader is ignored, so the current loader and mHasData stay as they were.
        if (loader == null) {
            return;
        }
        mHasData = true;
        ndkSetLoader(mInstance, loader.getNative());
    }

    public void clearDrawCache() {
        ndkClear(mInstance);
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkClear(long instance);

    private native boolean ndkRender(long instance, long graphicContextPtr, long cameraPtr, boolean b);

    private native boolean ndkSetDensity(long instance, float density);

    private native boolean ndkSetColor(long instance, int level, int alpha, int red, int green, int blue);

    private native boolean ndkSetLoader(long instance, long loaderPtr);
}
