package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.frozenroad.request.NTGridFrozenRoadMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.frozenroad.request.NTGridFrozenRoadMainRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTGridFrozenRoadLoader {

    boolean addMainRequestQueue(NTGridFrozenRoadMainRequestParam param);

    NTGridFrozenRoadMainRequestResult getMainCacheData(NTGridFrozenRoadMainRequestParam param);
}
