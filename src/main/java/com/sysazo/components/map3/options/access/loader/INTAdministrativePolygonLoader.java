/*
 * Splits administrative polygon data into two request kinds, main and meta. For each kind, an add
 * method queues a param, and a cache getter that takes the same param type reads the result back.
 * So a caller can build one param, queue it, and later look it up with the same object. A serial
 * check and a whole-cache reset complete the contract.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon.request.NTAdministrativePolygonMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon.request.NTAdministrativePolygonMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon.request.NTAdministrativePolygonMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon.request.NTAdministrativePolygonMetaRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTAdministrativePolygonLoader {

    /**
     * Takes no key, so it cannot target one request's entry; it applies to the loader as a whole.
     */
    void clearCache();

    boolean addMainRequestQueue(NTAdministrativePolygonMainRequestParam param);
    NTAdministrativePolygonMainRequestResult getMainCacheData(NTAdministrativePolygonMainRequestParam param);
    boolean addMetaRequestQueue(NTAdministrativePolygonMetaRequestParam param);
    NTAdministrativePolygonMetaRequestResult getMetaCacheData(NTAdministrativePolygonMetaRequestParam param);
    /**
     * Takes only a serial string, not a meta param or result, so the caller passes a serial it
     * already holds.
     */
    boolean isLatestMeta(String serial);
}
