/*
 * A grid renderer backed by a native instance: it renders cells, sets per-level colours and looks
 * up a cell's level at a location. The constructor creates the native instance and an empty heap
 * loader. setMeshLoader points the native side at real data and clearDataCache points it back at
 * the empty loader, with mHasData gating both rendering and lookups. destroy frees the native
 * instance and the empty loader.
 */
package wind;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import render.gl.GraphicContext;

/**
 * Grid renderer for wind speed, backed by a native instance. Each speed level gets its own
 * colour; drawing stays off until a mesh loader is set.
 */
public class WindSpeedRenderer extends NTNvGridRenderer {

    /**
     * Capacity of the empty loader that clearDataCache hands to the native side.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;
    static {
        // Runs once, when the class is first initialised, so the native methods can link before
        // the constructor calls ndkCreate.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * Native handle passed to every ndk call; 0 after destroy.
     */
    private long mInstance;
    private NTNvHeapMeshLoader mEmptyLoader;
    /**
     * True from a non-null setMeshLoader until the next clearDataCache.
     */
    private boolean mHasData;

    public WindSpeedRenderer() {
        mInstance = ndkCreate();
        mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);
        mHasData = false;
    }

    public void clearDataCache() {
        mHasData = false;
        // The empty loader detaches the previous loader's data; the draw cache is then cleared
        // too.
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        clearDrawCache();
    }

    public void clearDrawCache() {
        ndkClear(mInstance);
    }

    public void setMeshLoader(INTNvMeshLoader loader) {
        // A null loader leaves the current loader and mHasData as they are.
        if (loader == null) return;
        mHasData = true;
        ndkSetLoader(mInstance, loader.getNative());
    }

    public void setColor(int level, int a, int r, int g, int b) {
        // Drops the draw cache before the colour changes.
        clearDrawCache();
        ndkSetColor(mInstance, level, a, r, g, b);
    }

    public void setDensity(float density) {
        ndkSetDensity(mInstance, density);
    }

    /**
     * The speed level of the grid cell holding the location, 0 where there is no data.
     */
    public int getGridSpeedLevel(NTGeoLocation location, int meshScale, boolean interpolate) {
        // Answers 0 without a native call while no loader is set.
        if (!mHasData) return 0;
        return ndkGetGridValue(mInstance, location.getLongitudeMillSec(), location.getLatitudeMillSec(), meshScale, interpolate);
    }

    @Override
    public boolean onDraw(GraphicContext gc, NTNvProjectionCamera camera, boolean cull) {
        if (!mHasData) {
            return false;
        }
        return ndkRender(mInstance, gc.getNative().getInstance(), camera.getNative(), cull);
    }

    @Override
    public synchronized void destroy() {
        super.destroy();
        ndkDestroy(mInstance);
        mInstance = 0;
        mEmptyLoader.destroy();
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetDensity(long instance, float density);

    private native boolean ndkSetLoader(long instance, long loader);

    private native boolean ndkSetColor(long instance, int level, int a, int r, int g, int b);

    private native int ndkGetGridValue(long instance, int lonMillSec, int latMillSec, int meshScale, boolean interpolate);

    private native boolean ndkRender(long instance, long gc, long camera, boolean cull);

    private native boolean ndkClear(long instance);
}
