/*
 * Wraps a native reader handle, normally obtained from NTFileAccessor.openReader, and reads either
 * a bounded chunk into a caller's buffer or the whole file as one array built by native code.
 * close destroys the handle and sets it to 0.
 */
package com.sysazo.components.common.fileaccessor;

/**
 * NTFileAccessor経由でファイルを読み込むためのクラスです。<br>
 *
 */
public class NTFileReader {

    /**
     * ファイルから読み込む際の最大バッファーサイズ
     */
    private static final int MAX_BUF = 64 * 1000;

    //////////////////////////////////////////////////////////////////////////////
    // Native制御
    //////////////////////////////////////////////////////////////////////////////

    public long nativeHandle;

    public NTFileReader(long instance) {
        nativeHandle = instance;
    }

    private native int read(long handle, byte[] cbuf, long size);

    private native byte[] readFile(long handle);
    
    private native boolean seek(long handle, int offset, int whence);

    private native void destroy(long handle);

    //////////////////////////////////////////////////////////////////////////////
    // 通常
    //////////////////////////////////////////////////////////////////////////////

    /**
     * ファイルから指定したバッファーに読み込みを行います。<br>
     *
     * @param buffer 読み込み先のバッファー
     * @return 読み込んだサイズ
     */
    public final int readBytes(byte[] buffer) {
        // Native code is given the fixed size MAX_BUF, 64 * 1000 = 64,000 bytes, and the result is
        // the byte count it reports as read.
        return read(nativeHandle, buffer, MAX_BUF);
    }

    /**
     * 全てのバイト列を読み込みます。<br>
     *
     * @return 全てのバイト列
     */
    public final byte[] readAll() {
    	return readFile(nativeHandle);
    }

    /**
     * Readerを閉じます。<br>
     */
    public final void close() {
        destroy(nativeHandle);
        // Zeroing marks the reader as closed.
        nativeHandle = 0;
    }
}
