/*
 * Wraps a native grid renderer for wind-direction arrows and keeps its handle from ndkCreate,
 * which every native call takes first. Drawing and grid lookups stay off until setMeshLoader gets
 * a non-null loader. clearDataCache turns them off again and swaps in an empty loader this class
 * owns. Each texture or size change drops the native draw cache before applying the new setting.
 * destroy releases the native instance and the empty loader.
 */
package wind;

import android.graphics.Bitmap;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import render.gl.GraphicContext;

/**
 * Grid renderer for wind direction arrows, backed by a native instance. Each speed level has its
 * own arrow texture (or none); drawing stays off until a mesh loader is set.
 */
public class WindArrowRenderer extends NTNvGridRenderer {

    /**
     * Capacity of the placeholder loader built in the constructor; no other loader uses it.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;
    static {
        // The static block runs before any constructor, so these libraries are loaded before the
        // first ndkCreate call.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * Native handle passed to every ndk call; destroy sets it to 0.
     */
    private long mInstance;
    /**
     * Owned by this renderer and destroyed together with it.
     */
    private NTNvHeapMeshLoader mEmptyLoader;
    /**
     * True from a non-null setMeshLoader until the next clearDataCache; while false, onDraw and
     * getGridDirectionNumber return without native calls.
     */
    private boolean mHasData;

    public WindArrowRenderer() {
        mInstance = ndkCreate();
        mEmptyLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);
        mHasData = false;
    }

    /**
     * The flag goes off first, then the empty loader replaces the real one, then the draw cache is
     * cleared so nothing built from the old data is reused.
     */
    public void clearDataCache() {
        mHasData = false;
        ndkSetLoader(mInstance, mEmptyLoader.getNative());
        clearDrawCache();
    }

    public void clearDrawCache() {
        ndkClear(mInstance);
    }

    public void setMeshLoader(INTNvMeshLoader loader) {
        // A null loader is ignored and the flag keeps its value, so after clearDataCache a
        // setMeshLoader(null) leaves drawing off.
        if (loader == null) return;
        mHasData = true;
        ndkSetLoader(mInstance, loader.getNative());
    }

    /**
     * A null bitmap leaves the level without an arrow.
     */
    public void setTexture(int level, Bitmap bitmap) {
        // The draw cache is dropped first so output built with the old texture is not reused.
        clearDrawCache();
        ndkSetTexture(mInstance, level, bitmap);
    }

    public void setTextureDrawSize(float width, float height) {
        clearDrawCache();
        ndkSetTextureDrawSize(mInstance, width, height);
    }

    public void setTextureCullStrength(float strength) {
        clearDrawCache();
        ndkSetTextureCullStrength(mInstance, strength);
    }

    /**
     * The direction number of the grid cell holding the location, 0 where there is no data.
     */
    public int getGridDirectionNumber(NTGeoLocation location, int meshScale, boolean interpolate) {
        // Without data the answer is 0 and native code is not asked.
        if (!mHasData) return 0;
        return ndkGetGridValue(mInstance, location.getLongitudeMillSec(), location.getLatitudeMillSec(), meshScale, interpolate);
    }

    @Override
    public boolean onDraw(GraphicContext gc, NTNvProjectionCamera camera, boolean cull) {
        if (!mHasData) {
            return false;
        }
        // Hands over the native handles of the graphic context and camera; the result comes
        // straight from native code.
        return ndkRender(mInstance, gc.getNative().getInstance(), camera.getNative(), cull);
    }

    @Override
    public synchronized void destroy() {
        // The parent is destroyed first, then the native instance; the handle is zeroed before the
        // empty loader is released.
        super.destroy();
        ndkDestroy(mInstance);
        mInstance = 0;
        mEmptyLoader.destroy();
    }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native boolean ndkSetLoader(long instance, long loader);

    private native boolean ndkSetTexture(long instance, int level, Bitmap bitmap);

    private native boolean ndkSetTextureDrawSize(long instance, float width, float height);

    private native boolean ndkSetTextureCullStrength(long instance, float strength);

    private native int ndkGetGridValue(long instance, int lonMillSec, int latMillSec, int meshScale, boolean interpolate);

    private native boolean ndkRender(long instance, long gc, long camera, boolean cull);

    private native boolean ndkClear(long instance);
}
