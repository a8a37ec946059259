/*
 * Pairs a road-width main request result with the request id it answers, and exposes the main info
 * and the mesh name read from the result's request parameters.
 */
package com.sysazo.components.map3.render.manager.roadwidth.type;

import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.NTRoadWidthMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMainRequestResult;

public final class NTRoadWidthLoadTask {

    private final long requestId;
    private final NTRoadWidthMainRequestResult result;

    public NTRoadWidthLoadTask(long requestId, NTRoadWidthMainRequestResult result) {
        this.requestId = requestId;
        this.result = result;
    }

    public final NTRoadWidthMainInfo getMainInfo() {
        // Delegates to the stored result on each call, so the task holds no copy of the info.
        return result.getMainInfo();
    }

    public final String getMeshName() {
        return result.getRequestParam().getMeshName();
    }

    public final long getRequestId() {
        return requestId;
    }
}
