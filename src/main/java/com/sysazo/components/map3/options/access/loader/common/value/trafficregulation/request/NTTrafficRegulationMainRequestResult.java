/*
 * Bundles a traffic regulation main request parameter with the regulation main info loaded for it.
 * The parameter is kept by the generic base result, and the info is kept here.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.NTTrafficRegulationMainInfo;

public final class NTTrafficRegulationMainRequestResult extends NTBaseRequestResult<NTTrafficRegulationMainRequestParam> {
    private final NTTrafficRegulationMainInfo mainInfo;

    public final NTTrafficRegulationMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTTrafficRegulationMainRequestResult(NTTrafficRegulationMainRequestParam requestParam, NTTrafficRegulationMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
