/*
 * Result of a bus route meta request: the param is held by the base class and the parsed meta is
 * held alongside it.
 */
package com.sysazo.components.map3.options.access.loader.common.value.busroute.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.busroute.NTBusRouteMetaInfo;

/**
 * Nothing here rejects a null metaInfo, which createFromJson returns for empty or unconvertible
 * JSON.
 */
public final class NTBusRouteMetaRequestResult extends NTBaseRequestResult<NTBusRouteMetaRequestParam> {
    private final NTBusRouteMetaInfo metaInfo;

    public final NTBusRouteMetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public NTBusRouteMetaRequestResult(NTBusRouteMetaRequestParam requestParam, NTBusRouteMetaInfo metaInfo) {
        super(requestParam);
        // getMetaInfo returns whatever was passed here, so a caller must check for null before
        // reading the meta.
        this.metaInfo = metaInfo;
    }
}
