package com.sysazo.components.map3.options.access.loader.online.additiontile.internal;

import android.net.Uri;

import java.util.Map;

import app.map3.TileKey;

/**
 * Builds the request URL of one addition tile: the main URL, the tile's zoom, x and y as path
 * segments, then the fixed query parameters given at construction.
 */
public class NTAdditionTileUriBuilder {

    private final String mUrl;
    private final Map<String, String> mParamMap;

    public NTAdditionTileUriBuilder(String url, Map<String, String> paramMap) {
        mUrl = url == null ? "" : url;
        mParamMap = paramMap;
    }

    public String makeTileURL(TileKey key) {
        Uri.Builder builder = Uri.parse(mUrl).buildUpon()
                .appendPath(String.valueOf(key.zoom))
                .appendPath(String.valueOf(key.x))
                .appendPath(String.valueOf(key.y));
        if (mParamMap != null) {
            for (Map.Entry<String, String> entry : mParamMap.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }
}
