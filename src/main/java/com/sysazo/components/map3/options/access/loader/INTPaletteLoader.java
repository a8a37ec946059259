/*
 * Queues main and meta palette requests by param and reads them back through cache getters of the
 * same param types. The latest-serial check takes a whole meta info group. There are two resets,
 * one for the cache in general and one for palettes held in memory.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteMetaInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMetaRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTPaletteLoader {

    boolean addMainRequestQueue(NTPaletteMainRequestParam param);

    NTPaletteMainRequestResult getMainCacheData(NTPaletteMainRequestParam param);

    boolean addMetaRequestQueue(NTPaletteMetaRequestParam param);

    NTPaletteMetaRequestResult getMetaCacheData(NTPaletteMetaRequestParam param);

    boolean isLatestSerial(NTPaletteMetaInfoGroup metaInfoGroup);

    void clearCache();

    /**
     * Declared separately from clearCache, so the in-memory palette can be reset on its own.
     */
    void resetPaletteOnMemoryCache();
}
