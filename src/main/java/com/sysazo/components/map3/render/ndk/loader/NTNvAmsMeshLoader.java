/*
 * Loads mesh file bytes through a native loader that is built on a file accessor's native handle.
 * Each instance holds one native handle, which is zero until init runs and zero again after
 * destroy, and every call passes that handle to the native side; isValid reports whether it is
 * set. Reads go through one fixed 1024 * 300-byte buffer owned by the instance and are then copied
 * out into an array of exactly the size read.
 */
package com.sysazo.components.map3.render.ndk.loader;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;

/**
 * NvMeshLoaderを実装するクラス
 */
public class NTNvAmsMeshLoader implements INTNvMeshLoader {

    /**
     * 1024 * 300 = 307200 bytes, the largest body one load call can return.
     */
    private static final int MAX_BUFFER_SIZE = 1024 * 300;

    static {
        // Runs once, when the class is first initialized, so the native methods below are bound
        // before any instance calls them.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
        System.loadLibrary("sqlite3");
        System.loadLibrary("FileAccessor");
        System.loadLibrary("NvMeshLoaderUtil");
    }

    /**
     * Zero means no native loader exists.
     */
    private long mInstance = 0;
    private final byte[] mBuffer = new byte[MAX_BUFFER_SIZE];

    @Override
    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    /**
     * Creates the native loader from the accessor's native handle; the subclasses close their
     * accessor only after destroy.
     */
    public void init(final NTFileAccessor accessor) {
        mInstance = ndkCreate(accessor.nativeHandle);
    }

    @Override
    public long getNative() {
        return mInstance;
    }

    public boolean isValid() {
        return mInstance != 0;
    }

    /**
     * Asks the native loader for a version string for filename; unlike load, it does not use the
     * shared buffer.
     */
    public String getVformatVersion(final String filename) {
        return ndkGetVersion(mInstance, filename);
    }

    /**
     * Synchronized because every call writes the same mBuffer; without it a second load could
     * overwrite the bytes before this one copies them out.
     */
    public synchronized byte[] load(final String filename) {
        // The native call fills mBuffer and returns the byte count; a count of zero reaches
        // callers as null. For a 1200-byte file, size is 1200 and a new 1200-byte array is
        // returned, so callers never see leftover bytes from the shared buffer.
        final int size = ndkLoad(mInstance, filename, mBuffer, MAX_BUFFER_SIZE);

        if (size == 0) {
            return null;
        }

        final byte[] data = new byte[size];
        System.arraycopy(mBuffer, 0, data, 0, size);
        return data;
    }

    /**
     * Leaves the handle at zero; subclasses call init once their accessor exists.
     */
    public NTNvAmsMeshLoader() {

    }

    public NTNvAmsMeshLoader(final NTFileAccessor accessor) {
        init(accessor);
    }

    private native long ndkCreate(final long accessor);

    private native boolean ndkDestroy(final long instance);

    private native int ndkLoad(final long instance, final String fileName, final byte[] buffer,
            final int size);

    private native String ndkGetVersion(final long instance, final String fileName);
}
