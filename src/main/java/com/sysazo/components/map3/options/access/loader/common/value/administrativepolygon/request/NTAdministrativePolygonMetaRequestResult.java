/*
 * Carries the outcome of one administrative polygon meta request. The param goes to the base class
 * and is read back through getRequestParam; the meta info is held here. Both are fixed when the
 * object is built.
 */
package com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon.NTAdministrativePolygonMetaInfo;

/**
 * Nothing here rejects a null metaInfo, which createFromJson returns for empty or unconvertible
 * JSON.
 */
public final class NTAdministrativePolygonMetaRequestResult extends NTBaseRequestResult<NTAdministrativePolygonMetaRequestParam> {
    /**
     * Final and set only by the constructor, so a result never changes its meta info.
     */
    private final NTAdministrativePolygonMetaInfo metaInfo;

    public final NTAdministrativePolygonMetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public NTAdministrativePolygonMetaRequestResult(NTAdministrativePolygonMetaRequestParam requestParam, NTAdministrativePolygonMetaInfo metaInfo) {
        // The base class keeps the param, so a caller can match this result to the request that
        // produced it.
        super(requestParam);
        this.metaInfo = metaInfo;
    }
}
