/*
 * Loads the release notes from the bundled releasenote.json asset through Gson and reports the
 * first entry's version as the latest.
 */
package com.sysazo.ui.introduction;

import android.content.Context;

import com.google.gson.Gson;
import com.sysazo.base.io.AssetFileReader;

import java.io.InputStream;
import java.util.List;

/**
 * リリースノート取得クラス.
 */
public class ReleaseNoteDataModel {
	
	public List<ReleaseNoteData> releasenotes = null;
	
	public ReleaseNoteDataModel(Context context) {
		InputStream assetIn = AssetFileReader.readAsset(context, "releasenote.json");
		String jsonString = AssetFileReader.readString(assetIn);
        Gson gson = new Gson();
        // The JSON is parsed into a second instance of this class, which expects a top-level
        // releasenotes array. Only its list is copied, and a null parse result leaves the list
        // null.
        ReleaseNoteDataModel asset = gson.fromJson(jsonString, ReleaseNoteDataModel.class);
        if (asset != null) {
        	this.releasenotes = asset.releasenotes;
        }
	}
	
	/**
	 * リリースノートに登録されている最新バージョンを取得します.
	 * リリースノートにデータがなければnullを返します.
	 * @return バージョン名
	 */
	public String getLatestVersionName() {
		if ((releasenotes == null) || (releasenotes.isEmpty())) {
			return null;
		}
		// Index 0 is treated as the newest, so the asset must list entries newest first.
		return releasenotes.get(0).version;
	}
	
	/**
	 * リリースノート情報のデータ構造クラス.
	 */
	@SuppressWarnings("unused")
	public class ReleaseNoteData {
		public String version;
		public String date;
		public List<String> items;
	}
}
