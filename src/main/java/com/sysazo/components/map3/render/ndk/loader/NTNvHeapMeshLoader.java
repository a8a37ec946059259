package com.sysazo.components.map3.render.ndk.loader;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;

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

    private native long ndkCreate(final int capacity);

    private native boolean ndkDestroy(final long instance);

    private native boolean ndkSetCapacity(final long instance, final int capacity);

    private native boolean ndkHasCache(final long instance, final String meshName);

    private native boolean ndkPush(final long instance, final String meshName, final byte[] data);

    private native boolean ndkClear(final long instance);
}
