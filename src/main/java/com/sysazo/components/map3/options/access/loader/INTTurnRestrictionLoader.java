/*
 * Declares the contract for loading turn restriction data. Main and meta requests are each queued
 * by param and read back from the cache by an equal param. clearCache empties that cache, and
 * isLatestMeta checks a serial string.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.request.NTTurnRestrictionMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.request.NTTurnRestrictionMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.request.NTTurnRestrictionMetaRequestResult;

import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.request.NTTurnRestrictionMainRequestParam;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTTurnRestrictionLoader {

    /**
     * Takes no param, so it acts on the whole cache rather than one entry.
     */
    void clearCache();

    /**
     * The boolean tells the caller whether the main param was accepted into the queue.
     */
    boolean addMainRequestQueue(NTTurnRestrictionMainRequestParam param);

    NTTurnRestrictionMainRequestResult getMainCacheData(NTTurnRestrictionMainRequestParam param);
    boolean addMetaRequestQueue(NTTurnRestrictionMetaRequestParam param);
    NTTurnRestrictionMetaRequestResult getMetaCacheData(NTTurnRestrictionMetaRequestParam param);
    /**
     * The serial is passed as a plain string, not as a meta param.
     */
    boolean isLatestMeta(String serial);
}
