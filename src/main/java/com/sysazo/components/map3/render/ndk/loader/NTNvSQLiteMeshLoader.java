package com.sysazo.components.map3.render.ndk.loader;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;

/**
 * メッシュデータをSQLiteのファイルに保存し、読み出すNvMeshLoader
 */
public class NTNvSQLiteMeshLoader implements INTNvMeshLoader {

    static {
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
        System.loadLibrary("sqlite3");
        System.loadLibrary("NvMeshLoaderUtil");
    }

    /**
     * A value of zero means there is no native loader, after destroy.
     */
    private long mInstance;
    /**
     * Shared by every load, so load is synchronized. Sized to the largest single entry.
     */
    private final byte[] mBuffer;

    /**
     * @param path     データベースファイルのパス
     * @param maxSize  データベース全体の上限サイズ
     * @param maxOneSize 1メッシュの上限サイズ
     */
    public NTNvSQLiteMeshLoader(final String path, final int maxSize, final int maxOneSize) {
        mBuffer = new byte[maxOneSize];
        mInstance = ndkCreate(path, maxSize, maxOneSize);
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

    public int getVersion() {
        return ndkGetVersion(mInstance);
    }

    /**
     * The result is a fresh copy of exactly size bytes, or null when nothing is stored.
     */
    public synchronized byte[] load(final String meshName) {
        final int size = ndkLoad(mInstance, meshName, mBuffer, mBuffer.length);
        if (size <= 0) {
            return null;
        }
        final byte[] data = new byte[size];
        System.arraycopy(mBuffer, 0, data, 0, size);
        return data;
    }

    public synchronized void beginTransaction() {
        ndkBeginTransaction(mInstance);
    }

    public synchronized void commitTransaction() {
        ndkCommitTransaction(mInstance);
    }

    public synchronized void push(final String meshName, final byte[] data) {
        ndkPush(mInstance, meshName, data);
    }

    private native long ndkCreate(final String path, final int maxSize, final int maxOneSize);

    private native boolean ndkDestroy(final long instance);

    private native int ndkGetVersion(final long instance);

    private native int ndkLoad(final long instance, final String meshName, final byte[] buffer, final int size);

    private native boolean ndkBeginTransaction(final long instance);

    private native boolean ndkCommitTransaction(final long instance);

    private native boolean ndkPush(final long instance, final String meshName, final byte[] data);
}
