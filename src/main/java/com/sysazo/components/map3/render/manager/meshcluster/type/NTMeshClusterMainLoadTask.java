/*
 * Pairs a mesh cluster main request result with the request id it was created with; the mesh name
 * and main info are read from the result on each call, not stored.
 */
package com.sysazo.components.map3.render.manager.meshcluster.type;

import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.NTMeshClusterMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.request.NTMeshClusterMainRequestResult;

public final class NTMeshClusterMainLoadTask {

    private final long requestId;
    private final NTMeshClusterMainRequestResult result;

    public NTMeshClusterMainLoadTask(long requestId, NTMeshClusterMainRequestResult result) {
        this.requestId = requestId;
        this.result = result;
    }

    /**
     * The constructor does not check result, so getMainInfo and getMeshName need it non-null.
     */
    public final NTMeshClusterMainInfo getMainInfo() {
        return result.getMainInfo();
    }

    public final String getMeshName() {
        return result.getRequestParam().getMeshName();
    }

    public final long getRequestId() {
        return requestId;
    }
}
