/*
 * Drives a native snow-depth grid renderer through a handle created when the object is built.
 * setMeshLoader supplies data and marks it present. clearDataCache swaps in an empty heap loader
 * and clears that mark, so onDraw returns false without calling the native renderer. Changes to
 * color or to 3D mode first clear the native draw cache, so the next render uses the new settings.
 * destroy releases the parent, then the native renderer, then the empty loader.
 */
package com.sysazo.components.map3.render.ndk.gl.snowdepth;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import render.gl.GraphicContext;

public class NTNvSnowDepthRenderer extends NTNvGridRenderer {

    static {
        // Loads both native libraries, in this order, when the class initializes, before the field
        // initializer calls ndkCreate.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    //================================================================================
    // Constants
    //================================================================================

    private static final int DEFAULT_CACHE_CAPACITY = 1;

    //================================================================================
    // Native Method
    //================================================================================

    private native long ndkCreate();

    private native boolean ndkDestroy(long self);

    private native boolean ndkSetLoader(long self, long loader);

    private native boolean ndkSetDensity(long self, float density);

    private native boolean ndkSetColor(long self, int crowded, int busy, int congested, int clogged, int stagnant);

    private native boolean ndkSwitch3D(long self, boolean is3d);

    private native boolean ndkIs3D(long self);

    private native boolean ndkRender(long self, long ctx, long camera, boolean clear);

    private native boolean ndkClear(long self);

    //================================================================================
    // Value
    //================================================================================

    private long mInstance = ndkCreate();

    /**
     * A one-entry loader that clearDataCache installs in place of real data; it is released in
     * destroy.
     */
    private NTNvHeapMeshLoader mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);

    /**
     * True after a non-null loader is set and false after clearDataCache; onDraw checks it.
     */
    private boolean mHasData = false;

    //================================================================================
    // Method
    //================================================================================

    public void clearDrawCache() {
        ndkClear(mInstance);
    }

    /**
     * The flag is cleared first, the empty loader replaces the data source, and then cached
     * drawing built from the old data is dropped.
     */
    public void clearDataCache() {
        mHasData = false;
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        clearDrawCache();
    }

    public void setDensity(float density) {
        ndkSetDensity(mInstance, density);
    }

    public void setColor(int crowded, int busy, int congested, int clogged, int stagnant) {
        // The draw cache is cleared before the new colors are set, so nothing drawn with the old
        // colors is reused.
        clearDrawCache();
        ndkSetColor(mInstance, crowded, busy, congested, clogged, stagnant);
    }

    public void switch3D(boolean is3d) {
        // Acts only when the requested mode differs from what the native side reports, so repeated
        // calls with the same value keep the draw cache.
        if (is3d != is3D()) {
            clearDrawCache();
            ndkSwitch3D(mInstance, is3d);
        }
    }

    public boolean is3D() {
        return ndkIs3D(mInstance);
    }

    public void setMeshLoader(INTNvMeshLoader loader) {
        // A null loader is ignored, leaving the previous loader and the data flag unchanged.
        if (null == loader) return;
        mHasData = true;
        ndkSetLoader(mInstance, loader.getNative());
    }

    //================================================================================
    // Overridden Method
    //================================================================================

    @Override
    public boolean onDraw(GraphicContext ctx, NTNvProjectionCamera camera, boolean clear) {
        // With no data it reports false; otherwise it passes the native handles of the context and
        // camera, and the result comes from the native render.
        if (!mHasData) return false;
        return ndkRender(mInstance, ctx.getNative().getInstance(), camera.getNative(), clear);
    }

    @Override
    public synchronized void destroy() {
        // The parent is torn down first, then the native renderer, whose handle is zeroed, and
        // then the empty loader.
        super.destroy();

        ndkDestroy(mInstance);
        mInstance = 0;

        mEmptyLoader.destroy();
    }
}
