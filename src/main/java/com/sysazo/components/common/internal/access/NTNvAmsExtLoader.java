/*
 * Loader for AMS data that picks a native data path from a target number, then passes the
 * accessor's handle, the path and the number to native creation.
 */
package com.sysazo.components.common.internal.access;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;

/**
 * AMSデータを読み込むためのLoaderクラスです。<br>
 *
 */
public class NTNvAmsExtLoader extends NTNvLoader {
	public NTNvAmsExtLoader(int maxAccessByteSize) {
		super(maxAccessByteSize);
	}

	/**
	 * @param accessor アクセサ
	 * @param target 0:vformat, 1:mformat, 2:gef。それ以外はハンドルを生成しません
	 */
	public NTNvAmsExtLoader(NTFileAccessor accessor, int target) {
		super(0);
		String path;
		switch(target) {
		case 0:
			path = "vformat/ams";
			break;
		case 1:
			path = "mformat/ams";
			break;
		case 2:
			path = "gef/ams";
			break;
		default:
			// Any other target leaves the handle at 0, so exists and getVersion return false.
			nativeHandle = 0;
			return;
		}
		nativeHandle = create(accessor.nativeHandle, path, target);
	}

	public native long create(long accessorPtr, String path, long amsNo);
}
