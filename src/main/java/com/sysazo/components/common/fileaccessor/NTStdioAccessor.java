/*
 * Accessor for files in an ordinary directory, built on a native handle for a path. The
 * two-argument constructor first opens the root path, then derives an accessor for a file inside
 * it. Any failure to get a handle becomes an IOException.
 */
package com.sysazo.components.common.fileaccessor;

import java.io.IOException;

/**
 * NTFileAccessorを使って一般的なディレクトリ上のファイルにアクセスするためのクラスです。<br>
 * 
 */
public class NTStdioAccessor extends NTFileAccessor {

	//////////////////////////////////////////////////////////////////////////////
	// Native制御
	//////////////////////////////////////////////////////////////////////////////
	
	public NTStdioAccessor(long instance) {
		nativeHandle = instance;
	}

	@Override
	public final NTFileAccessor clone() {
		long clone = clone(nativeHandle);
		// A zero handle from native cloning maps to a null clone.
		if (clone == 0) {
			return null;
		}
		return new NTStdioAccessor(clone);
	}
	
	private native long create(String path);
	
	/**
	 * コンストラクタ。<br>
	 * ArchivePathからのアクセサを生成します。<br>
	 * 
	 * @param path 対象のファイルパスのアーカイブルート
     * @param archiveFilePath 対象のアーカイブファイルパス
	 * @throws IOException アクセサの生成に失敗した場合
	 */
	public NTStdioAccessor(String path, String archiveFilePath) throws IOException {
		long tempAccessor = create(path);
		if (tempAccessor == 0) {
			throw new IOException("Create IO Accessor is failed. Check path : " + path);
		}
		// The temporary root accessor is destroyed right after deriving, before the result is
		// checked, so it is released on both success and failure. Only the derived handle is kept.
		nativeHandle = createAccessor(tempAccessor, archiveFilePath);
		destroy(tempAccessor);
		if (nativeHandle == 0) {
			throw new IOException("Create IO Accessor is failed. Check path : " + archiveFilePath);
		}
	}
	
	/**
	 * コンストラクタ。<br>
	 * ファイルパスからのアクセサを生成します。<br>
	 * 
	 * @param path 対象のファイルパス
	 * @throws IOException アクセサの生成に失敗した場合
	 */
	public NTStdioAccessor(String path) throws IOException {
		nativeHandle = create(path);
		if (nativeHandle == 0) {
			throw new IOException("Create IOAccessor is failed. Check path : " + path);
		}
	}

}
