/*
 * Carries one loaded turn restriction result with the ID of the request that produced it, so the
 * caller can match the result to its request and mesh.
 */
package com.sysazo.components.map3.render.manager.turnrestriction.type;

import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.NTTurnRestrictionMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.request.NTTurnRestrictionMainRequestResult;

public final class NTTurnRestrictionLoadTask {

    private final long requestId;
    private final NTTurnRestrictionMainRequestResult result;

    public NTTurnRestrictionLoadTask(long requestId, NTTurnRestrictionMainRequestResult result) {
        this.requestId = requestId;
        this.result = result;
    }

    public final NTTurnRestrictionMainInfo getMainInfo() {
        return result.getMainInfo();
    }

    public final String getMeshName() {
        // Reads the mesh name through the result's request param on every call. Nothing is cached
        // here.
        return result.getRequestParam().getMeshName();
    }

    public final long getRequestId() {
        return requestId;
    }
}
