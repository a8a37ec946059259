/*
 * Result of one traffic congestion main request: the request parameter, which is passed to the
 * base class, together with the congestion main info built for that request.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.NTTrafficCongestionMainInfo;

public final class NTTrafficCongestionMainRequestResult extends NTBaseRequestResult<NTTrafficCongestionMainRequestParam> {
    private final NTTrafficCongestionMainInfo mainInfo;

    public final NTTrafficCongestionMainInfo getMainInfo() {
        return this.mainInfo;
    }

    /**
     * The main info is stored as given, and getMainInfo returns that same reference.
     */
    public NTTrafficCongestionMainRequestResult(NTTrafficCongestionMainRequestParam requestParam, NTTrafficCongestionMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
