/*
 * Result of one traffic fine meta request: the base class keeps the param, whose equality goes by
 * serial, and this class keeps the meta info loaded for it.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.NTTrafficFineMetaInfo;

/**
 * Nothing here rejects a null metaInfo, which createFromJson returns for empty or unconvertible
 * JSON.
 */
public final class NTTrafficFineMetaRequestResult extends NTBaseRequestResult<NTTrafficFineMetaRequestParam> {
    private final NTTrafficFineMetaInfo metaInfo;

    public final NTTrafficFineMetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public NTTrafficFineMetaRequestResult(NTTrafficFineMetaRequestParam requestParam, NTTrafficFineMetaInfo metaInfo) {
        super(requestParam);
        // Assigned without a null check or copy.
        this.metaInfo = metaInfo;
    }
}
