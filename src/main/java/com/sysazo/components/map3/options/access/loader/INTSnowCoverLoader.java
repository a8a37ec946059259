package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.snowcover.request.NTSnowCoverMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.snowcover.request.NTSnowCoverMainRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTSnowCoverLoader {

    boolean addMainRequestQueue(NTSnowCoverMainRequestParam param);

    NTSnowCoverMainRequestResult getMainCacheData(NTSnowCoverMainRequestParam param);
}
