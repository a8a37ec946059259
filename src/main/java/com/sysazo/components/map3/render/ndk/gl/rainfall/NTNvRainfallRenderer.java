/*
 * Wraps a native rainfall renderer whose handle is made in the constructor and freed in destroy.
 * Mesh data reaches the native side through a loader. setMeshLoader installs the caller's loader
 * and turns drawing on. clearDataCache swaps in a private empty heap loader and turns drawing off.
 * While no loader is set, onDraw returns false without calling native code. Color changes and real
 * 3D switches clear the native draw cache before the new setting is applied.
 */
package com.sysazo.components.map3.render.ndk.gl.rainfall;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvDatumUtil;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import render.gl.GraphicContext;

public class NTNvRainfallRenderer extends NTNvGridRenderer {

    /**
     * Capacity given to the placeholder loader that clearDataCache installs.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;

    /**
     * Native renderer handle, passed to every ndk call and set to 0 by destroy.
     */
    private long mInstance;

    /**
     * Placeholder loader, owned by this renderer and destroyed with it.
     */
    private NTNvHeapMeshLoader mEmptyLoader;

    /**
     * False at construction, so nothing is drawn until setMeshLoader gets a non-null loader.
     * clearDataCache sets it back to false.
     */
    private boolean mHasData;

    static {
        // Runs once, when the class is first initialized, so both libraries are loaded before any
        // native method here can run.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    public NTNvRainfallRenderer() {
        mInstance = ndkCreate();
        mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);
    }

    /**
     * Order: the superclass is torn down first, then the native renderer is freed and its handle
     * zeroed, then the placeholder loader is destroyed.
     */
    @Override
    public synchronized void destroy() {
        super.destroy();
        ndkDestroy(mInstance);
        mInstance = 0L;
        mEmptyLoader.destroy();
    }

    @Override
    public boolean onDraw(GraphicContext gc, NTNvProjectionCamera camera, boolean cull) {
        // Without data, no native render is attempted and the draw counts as not done.
        if (!mHasData) {
            return false;
        }
        return ndkRender(mInstance, gc.getNative().getInstance(), camera.getNative(), cull);
    }

    public void clearDrawCache() {
        ndkClear(mInstance);
    }

    public void clearDataCache() {
        mHasData = false;
        // The native renderer is pointed at the empty placeholder instead of the caller's loader,
        // then its drawn output is dropped.
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        clearDrawCache();
    }

    public void setMeshLoader(INTNvMeshLoader loader) {
        // A null loader is ignored, so both the previous loader and mHasData stay as they were.
        if (loader == null) {
            return;
        }
        mHasData = true;
        ndkSetLoader(mInstance, loader.getNative());
    }

    public void setBaseDatum(NTDatum datum) {
        ndkSetBaseDatum(mInstance, NTNvDatumUtil.getNvDatumType(datum));
    }

    public void setColor(int code, int alpha, int red, int green, int blue) {
        // Drawn output is dropped before the color changes, so nothing already drawn in the old
        // color is reused.
        clearDrawCache();
        ndkSetColor(mInstance, code, alpha, red, green, blue);
    }

    public void setDensity(float density) {
        ndkSetDensity(mInstance, density);
    }

    public void setDetail(boolean detail) {
        ndkSetDetail(mInstance, detail);
    }

    public void setSnowEdge(boolean isUse) {
        ndkSetSnowEdge(mInstance, isUse);
    }

    public boolean getSnowEdge() {
        return ndkGetSnowEdge(mInstance);
    }

    public void switch3D(boolean is3D) {
        // Asks the native side for the current mode, so the cache is cleared only on an actual
        // change.
        if (is3D == is3D()) {
            return;
        }
        clearDrawCache();
        ndkSwitch3D(mInstance, is3D);
    }

    public boolean is3D() {
        return ndkIs3D(mInstance);
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetLoader(long instance, long loader);

    private native boolean ndkRender(long instance, long gc, long camera, boolean cull);

    private native boolean ndkClear(long instance);

    private native boolean ndkSetColor(long instance, int code, int alpha, int red, int green, int blue);

    private native boolean ndkSetDensity(long instance, float density);

    private native boolean ndkSetDetail(long instance, boolean detail);

    private native boolean ndkSetSnowEdge(long instance, boolean isUse);

    private native boolean ndkGetSnowEdge(long instance);

    private native boolean ndkSwitch3D(long instance, boolean is3D);

    private native boolean ndkIs3D(long instance);

}
