package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.request.NTTrafficCongestionMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.request.NTTrafficCongestionMainRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTTrafficCongestionLoader {

    boolean addMainRequestQueue(NTTrafficCongestionMainRequestParam param);
    NTTrafficCongestionMainRequestResult getMainCacheData(NTTrafficCongestionMainRequestParam param);
}
