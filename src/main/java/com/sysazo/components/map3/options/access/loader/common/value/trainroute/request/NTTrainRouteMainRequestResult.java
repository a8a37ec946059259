/*
 * Result of a train route main request: the request parameter, held by the base class, and the
 * NTTrainRouteMainInfo loaded for that mesh.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trainroute.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.trainroute.NTTrainRouteMainInfo;

public final class NTTrainRouteMainRequestResult extends NTBaseRequestResult<NTTrainRouteMainRequestParam> {
    private final NTTrainRouteMainInfo mainInfo;

    public final NTTrainRouteMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTTrainRouteMainRequestResult(NTTrainRouteMainRequestParam requestParam, NTTrainRouteMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
