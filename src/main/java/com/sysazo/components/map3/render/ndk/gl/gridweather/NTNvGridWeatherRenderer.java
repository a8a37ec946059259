/*
 * Wraps a native weather grid renderer handle, and each public call forwards to native code with
 * that handle. Construction creates the native instance plus a one-slot heap mesh loader that acts
 * as the empty data source. A boolean flag gates rendering: setMeshLoader turns it on and attaches
 * the loader, and clearDataCache turns it off, attaches the empty loader and clears cached
 * drawing. destroy tears down the parent, then the native instance, then the empty loader, and
 * zeroes the handle.
 */
package com.sysazo.components.map3.render.ndk.gl.gridweather;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import render.gl.GraphicContext;

public class NTNvGridWeatherRenderer extends NTNvGridRenderer {

    private static final int DEFAULT_CACHE_CAPACITY = 1;
    static {
        // Both native libraries load at class initialization, before any native method of this
        // class is used.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;
    private NTNvHeapMeshLoader mEmptyLoader;
    private boolean mHasData;

    public NTNvGridWeatherRenderer() {
        mInstance = ndkCreate();
        mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);
        mHasData = false;
    }

    public void clearDataCache() {
        mHasData = false;
        // Swapping in the empty loader detaches the previous data source without handing native
        // code a zero loader.
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        clearDrawCache();
    }

    @Override
    public synchronized void destroy() {
        super.destroy();
        ndkDestroy(mInstance);
        mInstance = 0;
        mEmptyLoader.destroy();
    }

    @Override
    public boolean onDraw(GraphicContext gc, NTNvProjectionCamera camera, boolean animation) {
        // Before any loader is set, or after clearDataCache, drawing is skipped and false is
        // returned.
        if (!mHasData) {
            return false;
        }
        return ndkRender(mInstance,
                gc.getNative().getInstance(),
                camera.getNative(),
                animation);
    }

    public void setColor(int id, int r, int g, int b, int a) {
        // The draw cache is cleared before the color changes, so cached output is not reused after
        // the change.
        clearDrawCache();
        ndkSetColor(mInstance, id, r, g, b, a);
    }

    public void setMeshLoader(INTNvMeshLoader loader) {
        // Null is ignored: the data flag and the attached loader are left unchanged.
        if (loader == null) return;
        mHasData = true;
        ndkSetLoader(mInstance, loader.getNative());
    }

    public void clearDrawCache() {
        ndkClear(mInstance);
    }

    public void setDensity(float density) {
        ndkSetDensity(mInstance, density);
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetDensity(long instance, float density);

    private native boolean ndkSetLoader(
            long instance, long loader);

    private native boolean ndkSetColor(long instance, int id, int r, int g, int b, int a);

    private native boolean ndkRender(
            long instance, long gc, long camera,
            boolean animation);

    private native boolean ndkClear(long instance);

}
