/*
 * Holds the result of one road regulation meta request: the base class keeps the request param and
 * this class keeps the loaded meta info, both set once in the constructor and read back through
 * getters.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadregulation.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.NTRoadRegulationMetaInfo;

/**
 * Nothing here rejects a null metaInfo, which createFromJson returns for empty or unconvertible
 * JSON.
 */
public final class NTRoadRegulationMetaRequestResult extends NTBaseRequestResult<NTRoadRegulationMetaRequestParam> {
    private final NTRoadRegulationMetaInfo metaInfo;

    public final NTRoadRegulationMetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public NTRoadRegulationMetaRequestResult(NTRoadRegulationMetaRequestParam requestParam, NTRoadRegulationMetaInfo metaInfo) {
        super(requestParam);
        // Stored by reference, without any check.
        this.metaInfo = metaInfo;
    }
}
