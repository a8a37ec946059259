/*
 * Pairs a metadata request parameter, handed to the NTBaseRequestResult superclass, with the
 * NTRoadWidthMetaInfo produced for it. The info is stored as given and may be null, which
 * getMetaInfo then returns unchanged.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.NTRoadWidthMetaInfo;

public final class NTRoadWidthMetaRequestResult extends NTBaseRequestResult<NTRoadWidthMetaRequestParam> {
    private final NTRoadWidthMetaInfo metaInfo;

    public final NTRoadWidthMetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public NTRoadWidthMetaRequestResult(NTRoadWidthMetaRequestParam requestParam, NTRoadWidthMetaInfo metaInfo) {
        super(requestParam);
        this.metaInfo = metaInfo;
    }
}
