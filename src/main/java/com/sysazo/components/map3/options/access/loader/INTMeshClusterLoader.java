/*
 * Queues main and meta mesh cluster requests by param and reads them back through cache getters of
 * the same param types. Freshness is checked per cluster key together with a serial. A flag
 * reports whether the loader is in standard local mesh mode.
 */
package com.sysazo.components.map3.options.access.loader;

import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.NTMeshClusterKey;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.request.NTMeshClusterMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.request.NTMeshClusterMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.request.NTMeshClusterMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.request.NTMeshClusterMetaRequestResult;

/**
 * Loader the map managers read their data through; the online and offline loaders implement it.
 */
public interface INTMeshClusterLoader {

    void clearCache();

    /**
     * Takes no argument, so the mode is a property of the loader instance rather than of any one
     * request.
     */
    boolean isStandardLocalMeshMode();

    boolean addMainRequestQueue(NTMeshClusterMainRequestParam param);
    NTMeshClusterMainRequestResult getMainCacheData(NTMeshClusterMainRequestParam param);
    boolean addMetaRequestQueue(NTMeshClusterMetaRequestParam param);
    NTMeshClusterMetaRequestResult getMetaCacheData(NTMeshClusterMetaRequestParam param);
    /**
     * Pairs a key with a serial, so the serial is compared for one cluster key rather than for the
     * loader as a whole.
     */
    boolean isLatestMeta(NTMeshClusterKey key, String serial);
}
