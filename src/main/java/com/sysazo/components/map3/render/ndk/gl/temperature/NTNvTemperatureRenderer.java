/*
 * Drives a native temperature grid renderer through a handle created at construction, with
 * settings for density and alpha. setMeshLoader supplies data and marks it present. clearDataCache
 * installs an empty heap loader and clears that mark, so onDraw returns false without calling the
 * native renderer. destroy releases the parent, then the native renderer, then the empty loader.
 */
package com.sysazo.components.map3.render.ndk.gl.temperature;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import render.gl.GraphicContext;

public class NTNvTemperatureRenderer extends NTNvGridRenderer {

    static {
        // Both native libraries load in this order at class initialization, before the field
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

    private native boolean ndkSetAlpha(long self, float alpha);

    private native boolean ndkRender(long self, long ctx, long camera, boolean clear);

    private native boolean ndkClear(long self);

    //================================================================================
    // Value
    //================================================================================

    private long mInstance = ndkCreate();

    /**
     * A one-entry empty loader used by clearDataCache to replace the real data source; it is
     * released in destroy.
     */
    private NTNvHeapMeshLoader mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);

    /**
     * Set by a non-null setMeshLoader and cleared by clearDataCache; onDraw draws only while it is
     * true.
     */
    private boolean mHasData = false;

    //================================================================================
    // Method
    //================================================================================

    public void clearDrawCache() {
        ndkClear(mInstance);
    }

    /**
     * Marks data absent, points the native renderer at the empty loader, then drops cached drawing
     * made from the old data.
     */
    public void clearDataCache() {
        mHasData = false;
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        clearDrawCache();
    }

    public void setDensity(float density) {
        ndkSetDensity(mInstance, density);
    }

    public void setAlpha(float alpha) {
        // The native draw cache is cleared before the new alpha is set, so cached output with the
        // old alpha is not reused.
        ndkClear(mInstance);
        ndkSetAlpha(mInstance, alpha);
    }

    public void setMeshLoader(INTNvMeshLoader loader) {
        // Null is ignored, keeping the current loader and data flag.
        if (null == loader) return;
        mHasData = true;
        ndkSetLoader(mInstance, loader.getNative());
    }

    //================================================================================
    // Overridden Method
    //================================================================================

    @Override
    public boolean onDraw(GraphicContext ctx, NTNvProjectionCamera camera, boolean clear) {
        // Without data it returns false before reaching native code; otherwise it returns the
        // native render result for the given context and camera.
        if (!mHasData) return false;
        return ndkRender(mInstance, ctx.getNative().getInstance(), camera.getNative(), clear);
    }

    @Override
    public synchronized void destroy() {
        // Order is parent teardown, then native renderer release with the handle zeroed, then
        // release of the empty loader.
        super.destroy();

        ndkDestroy(mInstance);
        mInstance = 0;

        mEmptyLoader.destroy();
    }
}
