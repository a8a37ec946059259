/*
 * Declares the contract for loading traffic fine data. Main and meta requests are queued by param
 * and read back from the cache by an equal param. clearCache empties that cache, and isLatestMeta
 * takes a serial string.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMetaRequestResult;

import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request.NTTrafficFineMainRequestParam;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTTrafficFineLoader {

    /**
     * The only member here without a param or a result.
     */
    void clearCache();

    /**
     * The boolean tells the caller whether the main param was accepted into the queue.
     */
    boolean addMainRequestQueue(NTTrafficFineMainRequestParam param);

    NTTrafficFineMainRequestResult getMainCacheData(NTTrafficFineMainRequestParam param);

    /**
     * Takes the serial of meta data as a plain string, separate from the meta param type.
     */
    boolean isLatestMeta(String serial);

    boolean addMetaRequestQueue(NTTrafficFineMetaRequestParam param);
    /**
     * Read back by a param equal to the one given to addMetaRequestQueue.
     */
    NTTrafficFineMetaRequestResult getMetaCacheData(NTTrafficFineMetaRequestParam param);
}
