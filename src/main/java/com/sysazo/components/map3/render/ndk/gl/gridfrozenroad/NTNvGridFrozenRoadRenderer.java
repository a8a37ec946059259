/*
 * Wraps a native frozen-road grid renderer handle, and every method forwards to a native call with
 * that handle. The constructor creates the native instance and a one-slot heap mesh loader that
 * serves as an empty data source. A Java-side flag gates drawing: setMeshLoader sets it and
 * attaches a real loader, while clearDataCache resets it, attaches the empty loader and clears the
 * draw cache. destroy releases the parent first, then the native instance, then the empty loader,
 * and leaves the handle at zero.
 */
package com.sysazo.components.map3.render.ndk.gl.gridfrozenroad;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import render.gl.GraphicContext;

public class NTNvGridFrozenRoadRenderer extends NTNvGridRenderer {

    private static final int DEFAULT_CACHE_CAPACITY = 1;
    static {
        // Both libraries are loaded once when the class initializes, before any native method
        // below is called.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private long mInstance;
    private NTNvHeapMeshLoader mEmptyLoader;
    private boolean mHasData;

    public NTNvGridFrozenRoadRenderer() {
        mInstance = ndkCreate();
        mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);
        mHasData = false;
    }

    public void clearDataCache() {
        mHasData = false;
        // The empty loader is attached in place of the data loader, so the native renderer never
        // holds a zero loader handle here.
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
        // With no loader attached, no native render happens and the call reports false.
        if (!mHasData) {
            return false;
        }
        return ndkRender(mInstance,
                gc.getNative().getInstance(),
                camera.getNative(),
                animation);
    }

    public void setColor(int id, int r, int g, int b, int a) {
        // Cached draw output is discarded first, so the next render is not served from what was
        // cached under the old color.
        clearDrawCache();
        ndkSetColor(mInstance, id, r, g, b, a);
    }

    public void setMeshLoader(INTNvMeshLoader loader) {
        // A null loader is ignored, so the flag and the current loader stay as they were.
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
