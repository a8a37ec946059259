/*
 * Holds a train route meta request together with the meta info loaded for it. The request param
 * goes to the base result and the info is stored here unchanged.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trainroute.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.trainroute.NTTrainRouteMetaInfo;

/**
 * Nothing here rejects a null metaInfo, which createFromJson returns for empty or unconvertible
 * JSON.
 */
public final class NTTrainRouteMetaRequestResult extends NTBaseRequestResult<NTTrainRouteMetaRequestParam> {
    private final NTTrainRouteMetaInfo metaInfo;

    public final NTTrainRouteMetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public NTTrainRouteMetaRequestResult(NTTrainRouteMetaRequestParam requestParam, NTTrainRouteMetaInfo metaInfo) {
        // The base class keeps the param, so this class stores only the info.
        super(requestParam);
        this.metaInfo = metaInfo;
    }
}
