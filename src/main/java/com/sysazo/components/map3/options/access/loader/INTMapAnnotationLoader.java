/*
 * Queues main and meta map annotation requests by param and reads them back through cache getters
 * of the same param types. Freshness is judged per annotation key against a meta info group rather
 * than by a bare serial string.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationKey;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMetaInfoGroup;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMetaRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTMapAnnotationLoader {

    void clearCache();

    /**
     * Needs both a key and a meta info group, so a caller checks one annotation key at a time
     * against a group it already holds.
     */
    boolean isLatestMeta(NTMapAnnotationKey key, NTMapAnnotationMetaInfoGroup metaInfoGroup);

    boolean addMainRequestQueue(NTMapAnnotationMainRequestParam param);

    boolean addMetaRequestQueue(NTMapAnnotationMetaRequestParam param);

    NTMapAnnotationMainRequestResult getMainCacheData(NTMapAnnotationMainRequestParam param);

    NTMapAnnotationMetaRequestResult getMetaCacheData(NTMapAnnotationMetaRequestParam param);
}
