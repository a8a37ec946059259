/*
 * Draws pollen data from a native heap mesh loader on top of the grid renderer. The mHasData flag
 * gates drawing: setMeshLoader sets it and hands the loader to native code, while clearDataCache
 * clears it, swaps in a private empty loader and drops cached draw data. onDraw skips native
 * rendering entirely while no data has been set.
 */
package com.sysazo.components.map3.render.ndk.gl.pollen;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.render.ndk.NTNvDatumUtil;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import render.gl.GraphicContext;

public class NTNvPollenRenderer extends NTNvGridRenderer {
    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    private static final int DEFAULT_CACHE_CAPACITY = 1;

    private long mInstance;

    private NTNvHeapMeshLoader mLoader;
    private NTNvHeapMeshLoader mEmptyLoader;
    /**
     * True only after a non-null loader has been set and before clearDataCache(); while it is
     * false, onDraw returns false without touching native state.
     */
    private boolean mHasData;

    public NTNvPollenRenderer() {
        mInstance = ndkCreate();
        // The placeholder loader with a capacity of 1 is owned by this renderer, and
        // clearDataCache installs it so the native side never keeps pointing at a loader it no
        // longer uses.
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
        // Only the empty loader created here is destroyed. Loaders passed to setMeshLoader are
        // left to their owners, and the native handle is reset to 0 after it is released.
        super.destroy();
        ndkDestroy(mInstance);
        mInstance = 0;
        mEmptyLoader.destroy();
    }

    @Override
    public boolean onDraw(GraphicContext context, NTNvProjectionCamera camera, boolean markRepaint) {
        if (!mHasData) {
            return false;
        }
        return ndkRender(mInstance, context.getNative().getInstance(), camera.getNative(), markRepaint);
    }

    public void setBaseDatum(NTDatum datum) {
        ndkSetBaseDatum(mInstance, NTNvDatumUtil.getNvDatumType(datum));
    }

    public void setDensity(float density) {
        ndkSetDensity(mInstance, density);
    }

    public void setMeshLoader(NTNvHeapMeshLoader loader) {
        // A null loader is ignored, so both the previous loader and the mHasData state stay as
        // they were.
        if (loader == null) {
            return;
        }
        mHasData = true;
        ndkSetLoader(mInstance, loader.getNative());
    }

    public void switch3D(boolean switch3D) {
        // The native mode is read back and compared first, so repeating the current mode keeps the
        // draw cache. A real switch clears the cache before the mode changes, because data cached
        // for the old mode would otherwise be drawn.
        if (switch3D != is3D()) {
            clearDrawCache();
            ndkSwitch3D(mInstance, switch3D);
        }
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkClear(long instance);

    private native boolean ndkIs3D(long instance);

    private native boolean ndkRender(long instance, long graphicContextPtr, long cameraPtr, boolean b);

    private native boolean ndkSetDensity(long instance, float density);

    private native boolean ndkSetLoader(long instance, long loaderPtr);

    private native boolean ndkSwitch3D(long instance, boolean b);

    public void clearDrawCache() {
        ndkClear(mInstance);
    }

    public boolean is3D() {
        return ndkIs3D(mInstance);
    }
}
