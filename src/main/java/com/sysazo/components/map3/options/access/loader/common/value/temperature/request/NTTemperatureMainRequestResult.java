/*
 * Pairs a temperature main request parameter with the main info loaded for it, so the caller
 * receives both the request and its answer.
 */
package com.sysazo.components.map3.options.access.loader.common.value.temperature.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.temperature.NTTemperatureMainInfo;

public final class NTTemperatureMainRequestResult extends NTBaseRequestResult<NTTemperatureMainRequestParam> {
    private final NTTemperatureMainInfo mainInfo;

    public final NTTemperatureMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTTemperatureMainRequestResult(NTTemperatureMainRequestParam requestParam, NTTemperatureMainInfo mainInfo) {
        // The parameter goes to the base result, whose generic argument fixes it to
        // NTTemperatureMainRequestParam.
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
