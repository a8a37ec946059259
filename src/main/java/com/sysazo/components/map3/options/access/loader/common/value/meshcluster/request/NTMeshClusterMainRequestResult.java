/*
 * Pairs a mesh cluster main request with the main info loaded for it, handing the request to the
 * base result. The info is kept as given; nothing here checks that it matches the request or is
 * non-null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.meshcluster.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.NTMeshClusterMainInfo;

public final class NTMeshClusterMainRequestResult extends NTBaseRequestResult<NTMeshClusterMainRequestParam> {
    private final NTMeshClusterMainInfo mainInfo;

    public final NTMeshClusterMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTMeshClusterMainRequestResult(NTMeshClusterMainRequestParam requestParam, NTMeshClusterMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
