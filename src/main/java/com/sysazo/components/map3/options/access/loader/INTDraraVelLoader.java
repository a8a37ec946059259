/*
 * Serves data through meta and main request kinds. Each is queued through an add method and read
 * back through a cache getter that takes the same param type.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.draravel.request.NTDraraVelMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.request.NTDraraVelMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.request.NTDraraVelMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.request.NTDraraVelMetaRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTDraraVelLoader {

    boolean addMetaRequestQueue(NTDraraVelMetaRequestParam param);

    boolean addMainRequestQueue(NTDraraVelMainRequestParam param);

    NTDraraVelMetaRequestResult getMetaCacheData(NTDraraVelMetaRequestParam param);

    NTDraraVelMainRequestResult getMainCacheData(NTDraraVelMainRequestParam param);

    /**
     * Freshness depends on two strings, a language and a value, so each check is made for one
     * language at a time.
     */
    boolean isLatestMeta(String lang, String value);

    void clearCache();
}
