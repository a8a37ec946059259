/*
 * Holds the outcome of one mesh cluster meta request; the param goes to the base result class and
 * the meta info stays here, and a non-null info can still fail isValid when its serial or
 * identifier is empty.
 */
package com.sysazo.components.map3.options.access.loader.common.value.meshcluster.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.NTMeshClusterMetaInfo;

/**
 * Nothing here rejects a null metaInfo, which createFromJson returns for empty or unconvertible
 * JSON.
 */
public final class NTMeshClusterMetaRequestResult extends NTBaseRequestResult<NTMeshClusterMetaRequestParam> {
    private final NTMeshClusterMetaInfo metaInfo;

    public final NTMeshClusterMetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public NTMeshClusterMetaRequestResult(NTMeshClusterMetaRequestParam requestParam, NTMeshClusterMetaInfo metaInfo) {
        super(requestParam);
        this.metaInfo = metaInfo;
    }
}
