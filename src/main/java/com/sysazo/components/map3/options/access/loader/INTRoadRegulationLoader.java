/*
 * Serves road regulation data through main and meta request kinds. Each kind's add method and
 * cache getter share a param type, and a serial string check and a cache reset complete the
 * contract.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.request.NTRoadRegulationMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.request.NTRoadRegulationMetaRequestResult;

import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.request.NTRoadRegulationMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.request.NTRoadRegulationMainRequestParam;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTRoadRegulationLoader {

    void clearCache();

    boolean addMainRequestQueue(NTRoadRegulationMainRequestParam param);

    NTRoadRegulationMainRequestResult getMainCacheData(NTRoadRegulationMainRequestParam param);

    /**
     * Takes a bare serial string; no meta param or result is involved in the check.
     */
    boolean isLatestMeta(String serial);

    boolean addMetaRequestQueue(NTRoadRegulationMetaRequestParam param);
    NTRoadRegulationMetaRequestResult getMetaCacheData(NTRoadRegulationMetaRequestParam param);
}
