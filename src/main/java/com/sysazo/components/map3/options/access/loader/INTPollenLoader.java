/*
 * Serves pollen data through main and meta request kinds. Each is queued by param and read back
 * through a cache getter of the same param type.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.pollen.request.NTPollenMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.pollen.request.NTPollenMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.pollen.request.NTPollenMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.pollen.request.NTPollenMetaRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTPollenLoader {

    boolean addMainRequestQueue(NTPollenMainRequestParam param);

    NTPollenMainRequestResult getMainCacheData(NTPollenMainRequestParam param);

    boolean addMetaRequestQueue(NTPollenMetaRequestParam param);

    NTPollenMetaRequestResult getMetaCacheData(NTPollenMetaRequestParam param);

    /**
     * Freshness is keyed by a base time string where most loaders here use a serial.
     */
    boolean isLatestMeta(String baseTime);
}
