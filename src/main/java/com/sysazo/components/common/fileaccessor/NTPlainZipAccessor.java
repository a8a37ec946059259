/*
 * Accessor for a file inside a Zip archive. The path constructor asks native code to open the
 * archive entry and throws IOException if no handle comes back. clone duplicates the native handle
 * and wraps it in a new instance.
 */
package com.sysazo.components.common.fileaccessor;

import java.io.IOException;

/**
 * NTFileAccessorを使ってZipアーカイブ内部のファイルにアクセスするための
 * クラスです。<br>
 * 
 */
public class NTPlainZipAccessor extends NTFileAccessor {

	//////////////////////////////////////////////////////////////////////////////
	// Native制御
	//////////////////////////////////////////////////////////////////////////////	
	
	public NTPlainZipAccessor(long instance) {
		nativeHandle = instance;
	}

	@Override
	public final NTFileAccessor clone() {
		long clone = clone(nativeHandle);
		// A zero handle from native cloning is passed on as a null clone.
		if (clone == 0) {
			return null;
		}
		return new NTPlainZipAccessor(clone);
	}

	/**
	 * コンストラクタ。<br>
	 * Zip上のArchiveFileへのアクセサを生成します。<br>
     * 
	 * @param zipPath ZipのPath
	 * @param archiveFilePath Zip内部のArchiveFilePath
	 * @throws IOException アクセサの生成に失敗した場合
	 */
	public NTPlainZipAccessor(String zipPath, String archiveFilePath) throws IOException {
		nativeHandle = create(zipPath, archiveFilePath);
		if (nativeHandle == 0) {
			throw new IOException("Create ZipAccessor is failed. Check zipPath : " + zipPath);
		}
	}
	
	private native long create(String zipPath, String archiveFilePath);}
