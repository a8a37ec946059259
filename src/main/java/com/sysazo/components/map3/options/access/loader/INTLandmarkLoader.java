/*
 * Serves landmark data through main and meta requests. Each is queued by an add method and read
 * back through a cache getter that takes the same param type, plus a serial check.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.landmark.request.NTLandmarkMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.request.NTLandmarkMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.request.NTLandmarkMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.request.NTLandmarkMetaRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTLandmarkLoader {

    void clearCache();

    /**
     * Takes only a serial string; no meta param or result is passed.
     */
    boolean isLatestMeta(String serial);

    boolean addMainRequestQueue(NTLandmarkMainRequestParam param);
    NTLandmarkMainRequestResult getMainCacheData(NTLandmarkMainRequestParam param);
    boolean addMetaRequestQueue(NTLandmarkMetaRequestParam param);
    NTLandmarkMetaRequestResult getMetaCacheData(NTLandmarkMetaRequestParam param);
}
