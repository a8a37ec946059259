package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.dalviZo.request.NTDalviZoMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.dalviZo.request.NTDalviZoRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTDalviZoLoader {
    boolean addMainRequestQueue(NTDalviZoMainRequestParam param);
    NTDalviZoRequestResult getMainCacheData(NTDalviZoMainRequestParam param);
}
