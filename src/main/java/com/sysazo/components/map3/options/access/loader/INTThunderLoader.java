/*
 * Declares the contract for loading thunder data. It pairs a queue call and a cache read for main
 * data, and another pair for meta data. isLatestMeta takes a convert time string rather than a
 * serial.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.thunder.request.NTThunderMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.thunder.request.NTThunderMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.thunder.request.NTThunderMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.thunder.request.NTThunderMainRequestParam;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTThunderLoader {

    /**
     * The boolean tells the caller whether the param was accepted into the main queue.
     */
    boolean addMainRequestQueue(NTThunderMainRequestParam param);

    NTThunderMainRequestResult getMainCacheData(NTThunderMainRequestParam param);

    boolean addMetaRequestQueue(NTThunderMetaRequestParam param);

    /**
     * Cached meta results are read back by a param equal to the one queued.
     */
    NTThunderMetaRequestResult getMetaCacheData(NTThunderMetaRequestParam param);

    boolean isLatestMeta(String convertTime);
}
