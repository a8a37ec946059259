/*
 * Pairs a road regulation main request with the road regulation main info loaded for it, handing
 * the request to the base result. The info is stored as given, and nothing here checks it against
 * the request.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadregulation.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.NTRoadRegulationMainInfo;

public final class NTRoadRegulationMainRequestResult extends NTBaseRequestResult<NTRoadRegulationMainRequestParam> {
    private final NTRoadRegulationMainInfo mainInfo;

    public final NTRoadRegulationMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTRoadRegulationMainRequestResult(NTRoadRegulationMainRequestParam requestParam, NTRoadRegulationMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
