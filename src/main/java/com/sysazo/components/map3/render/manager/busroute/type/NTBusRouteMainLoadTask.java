/*
 * Holds one loaded bus route mesh together with the request id it was loaded under. The main info
 * and the mesh name are not stored; each call reads them from the wrapped result.
 */
package com.sysazo.components.map3.render.manager.busroute.type;

import com.sysazo.components.map3.options.access.loader.common.value.busroute.NTBusRouteMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMainRequestResult;

public final class NTBusRouteMainLoadTask {

    private final long requestId;
    private final NTBusRouteMainRequestResult result;

    public NTBusRouteMainLoadTask(long requestId, NTBusRouteMainRequestResult result) {
        this.requestId = requestId;
        this.result = result;
    }

    public final NTBusRouteMainInfo getMainInfo() {
        return result.getMainInfo();
    }

    /**
     * Reads through the result's request parameter, so a null result or a null parameter throws
     * here.
     */
    public final String getMeshName() {
        return result.getRequestParam().getMeshName();
    }

    public final long getRequestId() {
        return requestId;
    }
}
