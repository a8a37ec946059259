package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.temperature.request.NTTemperatureMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.temperature.request.NTTemperatureMainRequestParam;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTTemperatureLoader {

    boolean addMainRequestQueue(NTTemperatureMainRequestParam param);

    NTTemperatureMainRequestResult getMainCacheData(NTTemperatureMainRequestParam param);
}
