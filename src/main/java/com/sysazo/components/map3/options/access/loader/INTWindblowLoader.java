package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.windblow.request.NTWindblowMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.windblow.request.NTWindblowMainRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTWindblowLoader {
    boolean addMainRequestQueue(NTWindblowMainRequestParam param);

    NTWindblowMainRequestResult getMainCacheData(NTWindblowMainRequestParam param);
}
