/*
 * Serves cherry blossom data through four request kinds: status, meta, entire and partial. Each
 * kind's param is a nested type of one abstract param class, and the same param type is used both
 * to queue a request and to read its cached result. The loader also reports a base datum.
 * Freshness is checked against a serials info object instead of a single serial string.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomSerialsInfo;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTAbstractCherryBlossomParam;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTCherryBlossomEntireRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTCherryBlossomMetaRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTCherryBlossomPartialRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTCherryBlossomStatusRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTCherryBlossomLoader {

    /**
     * Only a getter is declared, so callers cannot change this datum through the interface, unlike
     * the illumination loader, which has a setter.
     */
    NTDatum getBaseDatum();

    NTCherryBlossomStatusRequestResult getStatusCacheData(NTAbstractCherryBlossomParam.NTCherryBlossomStatusRequestParam param);

    NTCherryBlossomMetaRequestResult getMetaCacheData(NTAbstractCherryBlossomParam.NTCherryBlossomMetaRequestParam param);

    NTCherryBlossomEntireRequestResult getEntireCacheData(NTAbstractCherryBlossomParam.NTCherryBlossomEntireRequestParam param);

    NTCherryBlossomPartialRequestResult getPartialCacheData(NTAbstractCherryBlossomParam.NTCherryBlossomPartialRequestParam param);

    void clearCache();

    boolean addMetaRequestQueue(NTAbstractCherryBlossomParam.NTCherryBlossomMetaRequestParam param);

    boolean addStatusRequestQueue(NTAbstractCherryBlossomParam.NTCherryBlossomStatusRequestParam param);

    boolean addEntireRequestQueue(NTAbstractCherryBlossomParam.NTCherryBlossomEntireRequestParam param);

    boolean addPartialRequestQueue(NTAbstractCherryBlossomParam.NTCherryBlossomPartialRequestParam param);

    /**
     * Takes the parsed serials info object where most loaders here take a single serial string.
     */
    boolean isLatestMeta(NTCherryBlossomSerialsInfo param);
}
