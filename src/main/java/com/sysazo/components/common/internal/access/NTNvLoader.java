/*
 * Base loader holding a native handle set by subclasses. exists and getVersion return false while
 * the handle is 0, and close destroys the handle and resets it to 0. The static block loads
 * FileAccessor before Access.
 */
package com.sysazo.components.common.internal.access;

/**
 * ローカルナビゲーションデータにアクセスするための抽象クラスです。<br>
 *
 */
public abstract class NTNvLoader {
    static {
        System.loadLibrary("FileAccessor");
        System.loadLibrary("Access");
    }
    public long nativeHandle = 0;

	private native int ndkNvLoaderLoad(long handle, String path, byte[] data, int offset, int service);

    private native boolean ndkNvLoaderGetVersion(long handle, byte[] version);

    private native boolean ndkNvLoaderDestroy(long handle);

    private native boolean ndkNvLoaderExists(long handle, String path);

    public NTNvLoader(int maxAccessByteSize) {
    	// 確保のみで使用しない
    	byte[] data = new byte[maxAccessByteSize];
    }

    public final void close() {
        ndkNvLoaderDestroy(nativeHandle);
        nativeHandle = 0;
	}

	public boolean exists(String path) {
        if (0 == nativeHandle) {
            return false;
        }
        return ndkNvLoaderExists(nativeHandle, path);
    }

    public final boolean getVersion(byte[] version) {
        if (0 == nativeHandle) {
            return false;
        }
        return ndkNvLoaderGetVersion(nativeHandle, version);
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        close();
    }

}
