/*
 * Declares the contract for loading train route data. Main and meta requests are queued by param
 * and read back from the cache by an equal param. The contract adds clearCache, a serial check
 * through isLatestMeta, and setDatum, which hands the loader an NTDatum.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.common.value.trainroute.request.NTTrainRouteMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.trainroute.request.NTTrainRouteMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.trainroute.request.NTTrainRouteMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.trainroute.request.NTTrainRouteMetaRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTTrainRouteLoader {

    void clearCache();

    /**
     * The only member that takes an NTDatum; no request or result type here carries one.
     */
    void setDatum(NTDatum datum);

    /**
     * The boolean tells the caller whether the main param was accepted into the queue.
     */
    boolean addMainRequestQueue(NTTrainRouteMainRequestParam param);
    NTTrainRouteMainRequestResult getMainCacheData(NTTrainRouteMainRequestParam param);
    boolean addMetaRequestQueue(NTTrainRouteMetaRequestParam param);
    /**
     * Looks up the cached meta result by a param equal to the queued one.
     */
    NTTrainRouteMetaRequestResult getMetaCacheData(NTTrainRouteMetaRequestParam param);
    boolean isLatestMeta(String serial);
}
