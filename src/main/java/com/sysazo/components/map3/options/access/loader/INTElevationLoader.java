package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.elevation.request.NTElevationMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.elevation.request.NTElevationMainRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTElevationLoader {

    boolean addMainRequestQueue(NTElevationMainRequestParam param);

    NTElevationMainRequestResult getMainCacheData(NTElevationMainRequestParam param);
}
