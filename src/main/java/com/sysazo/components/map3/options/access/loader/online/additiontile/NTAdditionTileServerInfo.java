package com.sysazo.components.map3.options.access.loader.online.additiontile;

import com.sysazo.components.map3.options.access.loader.online.additiontile.internal.NTAdditionTileUriBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.map3.TileKey;

import app.map.constant.SyncResult;

public class NTAdditionTileServerInfo implements NTAdditionTileServerInfoListener {

    private final String mSerial;
    private final List<String> mCopyright;
    private final NTAdditionTileUriBuilder mMainUrlBuilder;

    private final int mMinZoomLevel;
    private final int mMaxZoomLevel;
    private final Map<String, String> mWebHeaders;

    /**
     * コンストラクタ
     *
     * @param serial ファイル識別ID
     * @param copyright 著作権表示
     * @param url メインURL
     * @param minZoomLevel 最小ズームレベル
     * @param maxZoomLevel 最大ズームレベル
     */
    public NTAdditionTileServerInfo(String serial,
                                    List<String> copyright,
                                    String url,
                                    int minZoomLevel,
                                    int maxZoomLevel) {
        // Passes new empty maps, so tile URLs get no extra main parameters and getHeaders returns
        // an empty map.
        this(serial, copyright, url, minZoomLevel, maxZoomLevel, new HashMap<String, String>(), new HashMap<String, String>());
    }

    /**
     * コンストラクタ
     *
     * @param serial ファイル識別ID
     * @param copyright 著作権表示
     * @param url メインURL
     * @param minZoomLevel 最小ズームレベル
     * @param maxZoomLevel 最大ズームレベル
     * @param mainParamMap メインURLクエリ付与のためののkey/valueセット
     * @param webHeaders WebHeaders用の情報をまとめたHashMap
     */
    public NTAdditionTileServerInfo(String serial,
                                    List<String> copyright,
                                    String url,
                                    int minZoomLevel,
                                    int maxZoomLevel,
                                    Map<String, String> mainParamMap,
                                    Map<String, String> webHeaders) {
        // The values are kept as given, and the zoom range is stored without comparing its two
        // bounds.
        mSerial = serial;
        mCopyright = copyright;
        // The builder is created once here and reused for every tile URL.
        mMainUrlBuilder = new NTAdditionTileUriBuilder(url, mainParamMap);
        mMinZoomLevel = minZoomLevel;
        mMaxZoomLevel = maxZoomLevel;
        mWebHeaders = webHeaders;
    }


    @Override
    public Map<String, String> getHeaders() {
        // Returns the stored map itself, so later changes the caller makes to it show up in the
        // headers.
        return mWebHeaders;
    }

    @Override
    public SyncResult getErrorHandlingType(int statusCode) {
        // ステータスコードに関わらず再試行する
        return SyncResult.FAILURE_WILL_RETRY;
    }

    @Override
    public int getMinZoomLevel() {
        return mMinZoomLevel;
    }

    @Override
    public int getMaxZoomLevel() {
        return mMaxZoomLevel;
    }

    @Override
    public String getRequestUrl(TileKey key) {
        // The key is passed to the builder as is and is not checked against the zoom range here.
        return mMainUrlBuilder.makeTileURL(key);
    }

    @Override
    public String getSerial() {
        return mSerial;
    }

    @Override
    public List<String> getCopyright() {
        return mCopyright;
    }
}
