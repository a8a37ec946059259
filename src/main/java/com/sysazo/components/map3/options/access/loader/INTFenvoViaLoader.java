/*
 * Main and meta data each follow a queue-then-read pattern. An add method accepts a param, and a
 * cache getter returns the result for a param of the same type. A serial check and a cache reset
 * sit alongside them.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request.NTFenvoViaMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request.NTFenvoViaMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request.NTFenvoViaMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request.NTFenvoViaMetaRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTFenvoViaLoader {

    void clearCache();

    NTFenvoViaMainRequestResult getMainCacheData(NTFenvoViaMainRequestParam param);

    NTFenvoViaMetaRequestResult getMetaCacheData(NTFenvoViaMetaRequestParam param);

    boolean addMetaRequestQueue(NTFenvoViaMetaRequestParam param);

    boolean addMainRequestQueue(NTFenvoViaMainRequestParam param);

    /**
     * Compares by serial string alone; no param or result object is passed.
     */
    boolean isLatestMeta(String serial);
}
