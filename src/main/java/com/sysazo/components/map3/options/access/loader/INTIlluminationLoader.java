/*
 * Queues main and meta illumination requests by param and reads them back through cache getters of
 * the same param types. A data datum can be both read and set, alongside a serial check and a
 * cache reset.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.request.NTIlluminationMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.request.NTIlluminationMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.request.NTIlluminationMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.request.NTIlluminationMetaRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTIlluminationLoader {

    boolean addMainRequestQueue(NTIlluminationMainRequestParam requestParam);

    NTIlluminationMainRequestResult getMainCacheData(NTIlluminationMainRequestParam requestParam);

    boolean addMetaRequestQueue(NTIlluminationMetaRequestParam requestParam);

    NTIlluminationMetaRequestResult getMetaCacheData(NTIlluminationMetaRequestParam requestParam);

    void clearCache();

    NTDatum getDataDatum();

    /**
     * Paired with getDataDatum, so unlike the cherry blossom loader, the datum can be changed from
     * outside the implementation.
     */
    void setDataDatum(NTDatum dataDatum);

    /**
     * Takes only a serial string; no request param or result is involved.
     */
    boolean isLatestMeta(String serial);
}
