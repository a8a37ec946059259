/*
 * Declares getters for cached meta and main road width results, with matching add methods that
 * queue the same param types. A serial check and a cache reset sit alongside them.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMetaRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTRoadWidthLoader {

    void clearCache();

    /**
     * Takes only a serial string rather than a meta param or result.
     */
    boolean isLatestMeta(String serial);

    NTRoadWidthMetaRequestResult getMetaCacheData(NTRoadWidthMetaRequestParam param);

    NTRoadWidthMainRequestResult getMainCacheData(NTRoadWidthMainRequestParam param);

    /**
     * Queues a meta param; getMetaCacheData takes the same type to read its result.
     */
    boolean addMetaRequestQueue(NTRoadWidthMetaRequestParam param);

    boolean addMainRequestQueue(NTRoadWidthMainRequestParam param);
}
