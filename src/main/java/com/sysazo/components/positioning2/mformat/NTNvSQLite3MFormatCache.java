/*
 * Java wrapper over a native SQLite-backed map data cache: each public method forwards to a
 * private native function, passing nativeHandle, which both constructors obtain from create(). The
 * native libraries load when the class initialises, before any handle exists. openCache prepares
 * the directory and then calls init. Storage checks and error codes from the native side are
 * translated into ResultCode and LocationController.ErrorCode values.
 */
package com.sysazo.components.positioning2.mformat;

import com.sysazo.components.common.internal.access.NTNvLoader;
import com.sysazo.components.positioning2.location.LocationController;

import app.util3.AppUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class NTNvSQLite3MFormatCache extends NTNvLoader {

    public enum ResultCode {
        SUCCESS(0), FILE_ERROR(1), OTHER_ERROR(2);

        public int code;

        ResultCode(int i) {
            this.code = i;
        }
    }

    static {
        System.loadLibrary("sqlite3");
        System.loadLibrary("Positioning2");
    }

    public NTNvSQLite3MFormatCache() {
        super(0);
        nativeHandle = create();
    }

    /**
     * The int argument is not used; this constructor behaves like the no-arg one.
     */
    public NTNvSQLite3MFormatCache(int i) {
        super(0);
        nativeHandle = create();
    }

    public final boolean exists2(final String path) {
        return exists(this.nativeHandle, path);
    }

    private native boolean exists(long cache, String path);

    public final boolean clearCache() {
        return clearAllCache(this.nativeHandle);
    }

    private native boolean clearAllCache(long cache);

    public final void clearError() {
        clearErrorCode(this.nativeHandle);
    }

    private native void clearErrorCode(long cache);

    private native boolean existsMeshTable(long cache);

    public final boolean hasMeshTable() {
        return existsMeshTable(this.nativeHandle);
    }

    private native String getVersion(long cache);

    public final String getVersionString() {
        return getVersion(this.nativeHandle);
    }

    private native boolean hasPosMeshInfo(long cache);

    public final boolean hasPosMeshInfo2() {
        return hasPosMeshInfo(this.nativeHandle);
    }

    private native int getErrorCode(long cache);

    private native boolean save(long cache, final String fileName, byte[] data1, int size1, byte[] data2, int size2);

    public final boolean saveEntry(final String fileName, byte[] data1, int size1, byte[] data2, int size2) {
        return save(this.nativeHandle, fileName, data1, size1, data2, size2);
    }

    private native void setAroundMesh(long cache, String[] mesh);

    public final void setAroundMeshIds(final long[] mesh) {
        // The long[] argument selects the long[] overload of the native setAroundMesh.
        setAroundMesh(this.nativeHandle, mesh);
    }

    private native void setVersion(long cache, final String version);

    public final void setVersionString(final String version) {
        setVersion(this.nativeHandle, version);
    }

    private native boolean writeMeshTable(long cache, byte[] data);

    public final boolean writeMesh(byte[] data) {
        return writeMeshTable(this.nativeHandle, data);
    }

    private native void setAroundMesh(long cache, long[] mesh);

    /**
     * ディレクトリ内のキャッシュ関係のファイルを削除します。
     *
     * @param cacheDir キャッシュディレクトリ
     */
    public static void deleteStaleFiles(final File cacheDir) {
        final List<String> targetFileNameList = Arrays.asList(
                "history.dat", "index.dat", "block.dat",
                "history.tmp", "index.tmp", "block.tmp");
        // listFiles returns null when cacheDir is not a directory or cannot be read, and nothing
        // is deleted then. Only regular files whose names exactly match one of the six entries are
        // removed, and subdirectories are not visited.
        final File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        for (final File f : files) {
            if (!f.isFile()) {
                continue;
            }
            if (targetFileNameList.indexOf(f.getName()) == -1) {
                continue;
            }
            f.delete();
        }
    }

    private native int changeStorageSize(long cache, int size);

    /**
     * キャッシュの空き領域を確認します。
     *
     * @param freeStorageSize 現在の空き領域サイズ
     * @return 空き領域サイズの確認結果
     */
    public final ResultCode toResultCode(final int freeStorageSize) {
        // The native result is matched against the enum codes: for example, 1 gives FILE_ERROR,
        // and any code outside 0 to 2 gives OTHER_ERROR.
        final int changeSizeResult = changeStorageSize(this.nativeHandle, freeStorageSize);
        for (final ResultCode c : ResultCode.values()) {
            if (c.code == changeSizeResult) {
                return c;
            }
        }
        return ResultCode.OTHER_ERROR;
    }

    private native boolean canWrite(long cache);

    /**
     * エラー取得
     */
    public final LocationController.ErrorCode getErrorReason() {
        // The cast keeps only the low 8 bits, which in SQLite hold the primary result code, so an
        // extended code such as 266 becomes 10 and reports the I/O error reason. A low byte above
        // 127 turns negative and falls to the default.
        final byte errCode = (byte) getErrorCode(this.nativeHandle);
        switch (errCode) {
            case 0:
                return LocationController.ErrorCode.NONE; // SQLITE_OK
            case 10:
                return LocationController.ErrorCode.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_IOERR; // SQLITE_IOERR
            case 11:
                return LocationController.ErrorCode.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_CORRUPT;  // SQLITE_CORRUPT
            case 12:
                return LocationController.ErrorCode.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_NOTFOUND;  // SQLITE_NOTFOUND
            case 13:
                return LocationController.ErrorCode.FAILED_SAVE_MFORMAT_CACHE_REASON_SQLITE_FULL;  // SQLITE_FULL
            case 14:
                return LocationController.ErrorCode.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_CANTOPEN;  // SQLITE_CANTOPEN
            case 7:
                return LocationController.ErrorCode.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_NO_MEM;   // SQLITE_NOMEM
            case 26:
                return LocationController.ErrorCode.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_NOTADB;   // SQLITE_NOTADB
            default:
                return LocationController.ErrorCode.FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_UNKNOWN; // その他
        }
    }

    /**
     * エラーコード
     *
     * @return SQLite3のエラーコード<br />
     */
    public final int getErrorCodeOrZero() {
        // Zero is returned whenever the low byte is zero, even if the full native code is not.
        // Otherwise the full unmasked code from a second native call is returned, for example 266
        // rather than 10.
        if (getErrorReason() == LocationController.ErrorCode.NONE) {
            return 0; // SQLITE_OK
        }
        return getErrorCode(this.nativeHandle);
    }

    private native long create();

    private native boolean init(long cache, final String filePath, int cacheSize);

    /**
     * キャッシュを開きます。
     *
     * @param cacheFilePath キャッシュファイルの存在パス
     * @param cacheSize     キャッシュサイズ
     */
    public final boolean openCache(final String cacheFilePath, int cacheSize) {
        // An existing directory has its leftover history, index and block files removed before
        // init, and a missing one is created with mkdir, which needs its parent to exist. Failures
        // in this step are only logged; init runs either way and decides the result.
        try {
            final File cacheDir = new File(cacheFilePath);
            if (cacheDir.exists()) {
                deleteStaleFiles(cacheDir);
            } else {
                cacheDir.mkdir();
            }
        } catch (final Exception e) {
            AppUtils.logErrorWithException(getClass().getSimpleName(), e);
        }
        return init(this.nativeHandle, cacheFilePath, cacheSize);
    }
}
