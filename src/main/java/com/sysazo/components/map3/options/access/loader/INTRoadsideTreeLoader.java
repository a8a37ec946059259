/*
 * Declares the contract for loading roadside tree data in two kinds, main and meta. A caller
 * queues a request param and later reads the result back by an equal param. The cache can be
 * cleared, and a serial id can be checked with isLatestMeta.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMetaRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTRoadsideTreeLoader {

    /**
     * Empties the loader's cache; the return type gives no sign of success.
     */
    void clearCache();

    boolean isLatestMeta(String serialId);

    /**
     * The boolean tells the caller whether the param was accepted into the meta queue.
     */
    boolean addMetaRequestQueue(NTRoadsideTreeMetaRequestParam param);

    boolean addMainRequestQueue(NTRoadsideTreeMainRequestParam param);

    /**
     * Looks the result up by param, so the param's equals and hashCode decide which cached result
     * matches.
     */
    NTRoadsideTreeMetaRequestResult getMetaCacheData(NTRoadsideTreeMetaRequestParam param);

    NTRoadsideTreeMainRequestResult getMainCacheData(NTRoadsideTreeMainRequestParam param);
}
