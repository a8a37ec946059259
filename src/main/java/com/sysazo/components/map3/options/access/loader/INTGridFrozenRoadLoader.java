package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.frozenroad.request.NTGridFrozenRoadMainRequestParam;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTGridFrozenRoadLoader {

    boolean addMainRequestQueue(NTGridFrozenRoadMainRequestParam param);
}
