package com.sysazo.components.map3.render.ndk.loader;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;

/**
 * VFormatのファイルからメッシュデータを読み出すNvMeshLoader
 */
public class NTNvVecMeshLoader implements INTNvMeshLoader {

    /**
     * Caps a single load at 1024 * 300 = 307,200 bytes, the size of the shared buffer.
     */
    private static final int MAX_BUFFER_SIZE = 1024 * 300;

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
        System.loadLibrary("NvMeshLoaderUtil");
    }

    /**
     * A value of zero means there is no native loader, after destroy.
     */
    private long mInstance;
    private final byte[] mBuffer = new byte[MAX_BUFFER_SIZE];

    public NTNvVecMeshLoader(final String path) {
        mInstance = ndkCreate(path);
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

    /**
     * The result is a fresh copy of exactly size bytes, or null when ndkLoad reports 0.
     */
    public synchronized byte[] load(final String meshName) {
        final int size = ndkLoad(mInstance, meshName, mBuffer, MAX_BUFFER_SIZE);
        if (size <= 0) {
            return null;
        }
        final byte[] data = new byte[size];
        System.arraycopy(mBuffer, 0, data, 0, size);
        return data;
    }

    private native long ndkCreate(final String path);

    private native boolean ndkDestroy(final long instance);

    private native int ndkLoad(final long instance, final String meshName, final byte[] buffer, final int size);
}
