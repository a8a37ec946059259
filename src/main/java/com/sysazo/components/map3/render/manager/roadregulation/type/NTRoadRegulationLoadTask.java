/*
 * Holds one loaded road regulation result together with the ID of the request that produced it, so
 * the caller can match the result to its request and mesh.
 */
package com.sysazo.components.map3.render.manager.roadregulation.type;

import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.request.NTRoadRegulationMainRequestResult;

public final class NTRoadRegulationLoadTask {

    private final long requestId;
    private final NTRoadRegulationMainRequestResult result;

    public NTRoadRegulationLoadTask(long requestId, NTRoadRegulationMainRequestResult result) {
        this.requestId = requestId;
        this.result = result;
    }

    /**
     * The loaded result itself, with its request param and main info.
     */
    public final NTRoadRegulationMainRequestResult getMainInfo() {
        return result;
    }

    public final String getMeshName() {
        // The constructor accepts a null result without checking, and a null result makes this
        // throw a NullPointerException.
        return result.getRequestParam().getMeshName();
    }

    public final long getRequestId() {
        return requestId;
    }
}
