/*
 * Carries a loaded train route main result with the ID of the request that produced it.
 * getMainInfo and getMeshName read through the result on every call, so a null result makes them
 * throw.
 */
package com.sysazo.components.map3.render.manager.trainroute.type;

import com.sysazo.components.map3.options.access.loader.common.value.trainroute.NTTrainRouteMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.trainroute.request.NTTrainRouteMainRequestResult;

public final class NTTrainRouteMainLoadTask {

    private final long requestId;
    private final NTTrainRouteMainRequestResult result;

    public NTTrainRouteMainLoadTask(long requestId, NTTrainRouteMainRequestResult result) {
        this.requestId = requestId;
        this.result = result;
    }

    public final NTTrainRouteMainInfo getMainInfo() {
        return result.getMainInfo();
    }

    public final String getMeshName() {
        return result.getRequestParam().getMeshName();
    }

    public final long getRequestId() {
        return requestId;
    }
}
