package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.rainfall.request.NTRainfallMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.rainfall.request.NTRainfallMainRequestParam;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTRainfallLoader {

    boolean addMainRequestQueue(NTRainfallMainRequestParam param);

    NTRainfallMainRequestResult getMainCacheData(NTRainfallMainRequestParam param);
}
