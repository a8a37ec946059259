/*
 * Carries the answer to a traffic fine main request. The generic base holds the
 * NTTrafficFineMainRequestParam, and this class adds the loaded NTTrafficFineMainInfo.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.trafficfine.NTTrafficFineMainInfo;

public final class NTTrafficFineMainRequestResult extends NTBaseRequestResult<NTTrafficFineMainRequestParam> {
    private final NTTrafficFineMainInfo mainInfo;

    public final NTTrafficFineMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTTrafficFineMainRequestResult(NTTrafficFineMainRequestParam requestParam, NTTrafficFineMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
