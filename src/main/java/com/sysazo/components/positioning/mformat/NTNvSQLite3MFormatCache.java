/*
 * Java front end to a native SQLite-backed cache library. The constructor obtains a native handle
 * from create(), and each public method passes that handle to the matching native call. openCache
 * prepares the cache directory on disk and then calls native init. hasError records Java-side
 * directory failures separately from the native error code.
 */
package com.sysazo.components.positioning.mformat;

import app.util3.AppUtils;
import com.sysazo.components.common.internal.access.NTNvLoader;

import java.io.File;

/**
 * ネイティブのSQLite3-MFormatCacheライブラリのラッパー。
 */
public class NTNvSQLite3MFormatCache extends NTNvLoader {
	
	static {
		// Runs once when the class initializes, loading sqlite3 before the cache library; if a
		// library cannot be loaded, class initialization fails with the thrown error.
		System.loadLibrary("sqlite3");
		System.loadLibrary("SQLite3MFormatCache");
	}
	
	/**
	 * Set only by openCache when preparing the directory throws; clearErrorState clears the native
	 * code but not this flag.
	 */
	public boolean hasError = false;

	public NTNvSQLite3MFormatCache() {
		super(0);
		nativeHandle = create();
	}

	public NTNvSQLite3MFormatCache(int i) {
		super(0);
		nativeHandle = create();
	}

	public final boolean exists2(String strPass) {
		return exists(nativeHandle, strPass);
	}
	
	public final boolean isWritable() {
		return canWrite(nativeHandle);
	}
	
	public final void clearErrorState() {
		clearErrorCode(nativeHandle);
	}
	
	public final boolean hasMeshTable() {
		return existsMeshTable(nativeHandle);
	}
	
	public final int fetchErrorCode() {
		return getErrorCode(nativeHandle);
	}
	
	public final String readVersion() {
		return getVersion(nativeHandle);
	}
	
	public final boolean saveData(String pass, byte[] byteData, int nIndex) {
		return save(nativeHandle, pass, byteData, nIndex);
	}
	
	public final boolean writeMesh(byte[] byteData) {
		return writeMeshTable(nativeHandle, byteData);
	}
	
	public final void setAroundMeshIds(long[] aroundMeshCode) {
		setAroundMesh(nativeHandle, aroundMeshCode);
	}

	public final void updateVersion(String keyword) {
		setVersion(nativeHandle, keyword);
	}
	
	public final void clearOldFiles(File dir) {
		// Matching is by exact name, and only regular files are deleted; other files and
		// subdirectories stay, and a failed delete is ignored.
		String[] oldFiles = new String[] { "history.dat", "index.dat", "block.dat", "history.tmp", "index.tmp", "block.tmp" };
		File[] files = dir.listFiles();
		for (File file : files) {
			for (int i = 0; i < oldFiles.length; ++i) {
				if (file.isFile() && file.getName().compareTo(oldFiles[i]) == 0) {
					file.delete(); 
				}
			}
		}
	}
	
	/**
	 * Returns native init's result. Init runs even when preparing the directory threw, so a true
	 * result does not mean hasError is false.
	 */
	public final boolean openCache(String dir, int nIndex) {
		boolean result;
		
		try {
			File dummy = new File(dir);
			if (dummy.exists()) {
				clearOldFiles(dummy);
			} else {
				dummy.mkdir();
			}
		} catch (Exception e) {
			// With a null dir the File constructor throws NullPointerException, which is neither
			// logged nor flagged, and init still receives null.
			if (dir != null) {
				AppUtils.logErrorWithException(getClass().getSimpleName(), e);
				hasError = true;
			}
		}
		
		result = init(nativeHandle, dir, nIndex);
		
		return result;
	}
	
	private native long create();
	private native boolean init(long nativeHandle, String dir, int nIndex);
	
	private native boolean exists(long nativeHandle, String fileName);
	private native boolean save(long nativeHandle, String fileName, byte[] byteData, int nIndex);
	
	private native boolean writeMeshTable(long nativeHandle, byte[] byteData);
	private native boolean existsMeshTable(long nativeHandle);
	
	private native void setVersion(long nativeHandle, String keyword);
	private native String getVersion(long nativeHandle);
	
	private native int getErrorCode(long nativeHandle);
	private native void clearErrorCode(long nativeHandle);
	private native int changeStorageSize(long nativeHandle, int size);
	
	private native void setAroundMesh(long nativeHandle, String roadCode[]);
	private native void setAroundMesh(long nativeHandle, long[] aroundMeshCode);
	
	private native boolean canWrite(long nativeHandle);
}
