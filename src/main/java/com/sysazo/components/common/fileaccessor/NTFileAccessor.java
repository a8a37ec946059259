/*
 * Base for native file accessors: each subclass stores a native handle in nativeHandle, openReader
 * asks native code for a reader on a path and wraps it in an NTFileReader, and close destroys the
 * handle and resets it to 0. Zero means no native object, so subclasses turn a zero result from a
 * native call into null or an IOException.
 */
package com.sysazo.components.common.fileaccessor;

/**
 * NTFileAccessorよりNTFileReaderを開くための基底抽象クラスです。<br>
 *
 */
public abstract class NTFileAccessor implements Cloneable {
    //////////////////////////////////////////////////////////////////////////////
    // Native制御
    //////////////////////////////////////////////////////////////////////////////
    static {
        System.loadLibrary("FileAccessor");
    }

    public long nativeHandle = 0;

    public native long clone(long handle);
    
    public native long createAccessor(long handle, String path);

    public native long createReader(long handle, String path);

    public native String getPath(long handle);

    public native void destroy(long handle);
    
    //////////////////////////////////////////////////////////////////////////////
    // 通常
    //////////////////////////////////////////////////////////////////////////////

    /**
     * Readerを取得します。
     *
     * @param path パス
     * @return Reader。生成に失敗した場合はnull
     */
    public final NTFileReader openReader(String path) {
        long instance = createReader(nativeHandle, path);
        // A zero result means native reader creation failed, which reaches the caller as null
        // instead of a reader.
        if (instance == 0) {
            return null;
        }
        return new NTFileReader(instance);
    }

    /**
     * クローンを開きます。
     *
     * @return クローン
     */
    @Override
    public abstract NTFileAccessor clone();

    /**
     * 閉じます。<br>
     */
    public final void close() {
        destroy(nativeHandle);
        nativeHandle = 0;
    }
}
