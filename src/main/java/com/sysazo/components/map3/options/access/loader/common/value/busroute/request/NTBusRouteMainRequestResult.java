/*
 * Pairs a bus route main request with the main info it returned. The base class holds the request
 * param, so a result can be matched to the param that keyed its queue entry and cache slot.
 */
package com.sysazo.components.map3.options.access.loader.common.value.busroute.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.busroute.NTBusRouteMainInfo;

public final class NTBusRouteMainRequestResult extends NTBaseRequestResult<NTBusRouteMainRequestParam> {
    private final NTBusRouteMainInfo mainInfo;

    public final NTBusRouteMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTBusRouteMainRequestResult(NTBusRouteMainRequestParam requestParam, NTBusRouteMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
