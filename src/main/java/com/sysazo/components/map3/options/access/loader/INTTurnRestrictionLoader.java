package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.request.NTTurnRestrictionMainRequestParam;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTTurnRestrictionLoader {

    void clearCache();

    boolean addMainRequestQueue(NTTurnRestrictionMainRequestParam param);
}
