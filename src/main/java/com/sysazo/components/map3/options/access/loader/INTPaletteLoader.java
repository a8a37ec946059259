package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.palette.request.NTPaletteMetaRequestParam;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTPaletteLoader {

    boolean addMainRequestQueue(NTPaletteMainRequestParam param);

    boolean addMetaRequestQueue(NTPaletteMetaRequestParam param);

    void clearCache();

    void resetPaletteOnMemoryCache();
}
