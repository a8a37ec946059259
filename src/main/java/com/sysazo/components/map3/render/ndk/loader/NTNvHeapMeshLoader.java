package com.sysazo.components.map3.render.ndk.loader;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * メッシュデータをメモリ上に保持するNvMeshLoader. 容量を超えると古いメッシュから捨てられる.
 */
public class NTNvHeapMeshLoader implements INTNvMeshLoader {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * A value of zero means there is no native loader, after destroy.
     */
    private long mInstance;
    private int mCapacity;

    public NTNvHeapMeshLoader(final int capacity) {
        mCapacity = capacity;
        mInstance = ndkCreate(capacity);
    }

    @Override
    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    @Override
    public long getNative() {
        return mInstance;
    }

    public synchronized int getCapacity() {
        return mCapacity;
    }

    /**
     * Only ever grows the capacity; a smaller value leaves it as it is.
     */
    public synchronized void jumpUpCapacity(final int capacity) {
        if (capacity <= mCapacity) {
            return;
        }
        mCapacity = capacity;
        ndkSetCapacity(mInstance, capacity);
    }

    public synchronized boolean hasCache(final String meshName) {
        return ndkHasCache(mInstance, meshName);
    }

    public synchronized void push(final String meshName, final byte[] data) {
        ndkPush(mInstance, meshName, data);
    }

    public synchronized void clear() {
        ndkClear(mInstance);
    }

    /**
     * Whether the mesh is held with its per-region data.
     */
    public synchronized boolean hasRegionCache(final String meshName) {
        return ndkHasRegionCache(mInstance, meshName);
    }

    /**
     * Holds the VFormat data of every region of one mesh, keyed by region name.
     */
    public synchronized void pushRegionVFormats(final String meshName, final Map<String, byte[]> regionVFormats) {
        final String[] regions = regionVFormats.keySet().toArray(new String[0]);
        final byte[][] data = new byte[regions.length][];
        for (int i = 0; i < regions.length; i++) {
            data[i] = regionVFormats.get(regions[i]);
        }
        ndkPushRegionVFormats(mInstance, meshName, regions, data);
    }

    /**
     * The regions held for the mesh, or null when the mesh is not held.
     */
    public synchronized List<String> getRegion(final String meshName) {
        final String[] regions = ndkGetRegion(mInstance, meshName);
        return regions != null ? Arrays.asList(regions) : null;
    }

    private native long ndkCreate(final int capacity);

    private native boolean ndkDestroy(final long instance);

    private native boolean ndkSetCapacity(final long instance, final int capacity);

    private native boolean ndkHasCache(final long instance, final String meshName);

    private native boolean ndkPush(final long instance, final String meshName, final byte[] data);

    private native boolean ndkClear(final long instance);

    private native boolean ndkHasRegionCache(final long instance, final String meshName);

    private native boolean ndkPushRegionVFormats(final long instance, final String meshName, final String[] regions, final byte[][] data);

    private native String[] ndkGetRegion(final long instance, final String meshName);
}
