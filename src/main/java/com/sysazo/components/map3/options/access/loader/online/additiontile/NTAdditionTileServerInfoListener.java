package com.sysazo.components.map3.options.access.loader.online.additiontile;

import java.util.List;
import java.util.Map;

import app.network.headers.HeaderProvider;

import app.map3.TileKey;

import app.map.constant.SyncResult;

/**
 * Describes one addition-tile server: the URL for each tile, the zoom range, the headers, and how
 * each HTTP status code is handled.
 */
public interface NTAdditionTileServerInfoListener extends HeaderProvider {

    /**
     * HTTPのステータスコードに対する処理結果を取得する
     *
     * @param statusCode ステータスコード
     * @return 処理結果 {@link SyncResult}
     */
    SyncResult getErrorHandlingType(int statusCode);

    @Override
    Map<String, String> getHeaders();

    /**
     * 最小ズームレベルを取得する
     *
     * @return 最小ズームレベル
     */
    int getMinZoomLevel();

    /**
     * 最大ズームレベルを取得する
     *
     * @return 最大ズームレベル
     */
    int getMaxZoomLevel();

    /**
     * リクエストURLを取得する
     *
     * @param key タイルを一意に特定できるキー
     * @return リクエストURL
     */
    String getRequestUrl(TileKey key);

    /**
     * File identification ID.
     */
    String getSerial();

    List<String> getCopyright();
}
