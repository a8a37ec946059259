/*
 * Pairs a main-data request parameter, handed to the NTBaseRequestResult superclass, with the
 * NTRoadWidthMainInfo produced for it. The info is stored as given and returned unchanged by
 * getMainInfo.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.NTRoadWidthMainInfo;

public final class NTRoadWidthMainRequestResult extends NTBaseRequestResult<NTRoadWidthMainRequestParam> {
    private final NTRoadWidthMainInfo mainInfo;

    public final NTRoadWidthMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTRoadWidthMainRequestResult(NTRoadWidthMainRequestParam requestParam, NTRoadWidthMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
