/*
 * Serves bus route data through main and meta request kinds. For each kind, the add method and the
 * cache getter share a param type, so one param object can be queued and then used to read its
 * result.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMetaRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTBusRouteLoader {

    void clearCache();

    boolean addMainRequestQueue(NTBusRouteMainRequestParam param);
    NTBusRouteMainRequestResult getMainCacheData(NTBusRouteMainRequestParam param);
    boolean addMetaRequestQueue(NTBusRouteMetaRequestParam param);
    NTBusRouteMetaRequestResult getMetaCacheData(NTBusRouteMetaRequestParam param);
    /**
     * Freshness is checked from a bare serial string rather than from a meta param or result.
     */
    boolean isLatestMeta(String serial);
}
