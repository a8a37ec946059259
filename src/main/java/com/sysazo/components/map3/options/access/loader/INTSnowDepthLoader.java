/*
 * Declares the contract for loading snow depth data. Main and meta requests are each queued by
 * param and read back from the cache by an equal param. Unlike the serial-based loaders,
 * isLatestMeta here takes a convert time string.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.snowdepth.request.NTSnowDepthMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.snowdepth.request.NTSnowDepthMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.snowdepth.request.NTSnowDepthMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.snowdepth.request.NTSnowDepthMainRequestParam;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTSnowDepthLoader {

    /**
     * The boolean tells the caller whether the main request param was accepted into the queue.
     */
    boolean addMainRequestQueue(NTSnowDepthMainRequestParam param);

    /**
     * The result is found by a param equal to the queued one.
     */
    NTSnowDepthMainRequestResult getMainCacheData(NTSnowDepthMainRequestParam param);

    boolean addMetaRequestQueue(NTSnowDepthMetaRequestParam param);

    NTSnowDepthMetaRequestResult getMetaCacheData(NTSnowDepthMetaRequestParam param);

    /**
     * The meta check takes a time string, not a serial.
     */
    boolean isLatestMeta(String convertTime);
}
