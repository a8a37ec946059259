package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapMetaInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMetaRequestResult;

import com.sysazo.components.map3.render.palette.MapPalette;
import java.util.List;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTMapLoader {

    /**
     * Listener with one no-argument callback, set through setOnMapLoaderEventListener.
     */
    interface NTOnMapLoaderEventListener {
        void onUpdate();
    }

    interface NTMapVFormatRequestListener {
        void onLoadVFormat(String identifier, byte[] data);
    }

    /**
     * A palette request ends in one of two callbacks: success carries the palette, and failure
     * carries no detail.
     */
    interface NTMapPaletteRequestListener {
        void onPaletteSuccess(MapPalette palette);

        void onPaletteFailure();
    }

    void clearCache();

    boolean setMaxCacheSize(int maxCacheSize);

    int getMaxCacheSize();

    void setOnMapLoaderEventListener(INTMapLoader.NTOnMapLoaderEventListener listener);

    /**
     * Takes a name only; postPalette and getCurrentPaletteInfo are the methods that deal with the
     * palette object itself.
     */
    void setPaletteName(String name);

    void postPalette(NTMapPaletteRequestListener listener);

    MapPalette getCurrentPaletteInfo();

    List<String> getCopyright(int id);

    boolean addMainRequestQueue(NTMapMainRequestParam requestItem);
    boolean addMetaRequestQueue(NTMapMetaRequestParam requestItem);
    NTMapMainRequestResult getMainCacheData(NTMapMainRequestParam requestParam);
    NTMapMetaRequestResult getMetaCacheData(NTMapMetaRequestParam requestParam);
    /**
     * Checks freshness against a whole meta info group rather than a single serial string.
     */
    boolean isLatestMeta(NTMapMetaInfoGroup metaInfoGroup);
}
