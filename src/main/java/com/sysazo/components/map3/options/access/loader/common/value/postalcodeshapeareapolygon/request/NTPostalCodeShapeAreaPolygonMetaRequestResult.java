/*
 * Carries the outcome of one postal-code shape meta request: the request param goes to the base
 * class through super, and the meta info is kept in a final field that the getter hands back
 * unchanged.
 */
package com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.NTPostalCodeShapeAreaPolygonMetaInfo;

/**
 * Nothing here rejects a null metaInfo, which createFromJson returns for empty or unconvertible
 * JSON.
 */
public final class NTPostalCodeShapeAreaPolygonMetaRequestResult extends NTBaseRequestResult<NTPostalCodeShapeAreaPolygonMetaRequestParam> {
    private final NTPostalCodeShapeAreaPolygonMetaInfo metaInfo;

    public final NTPostalCodeShapeAreaPolygonMetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public NTPostalCodeShapeAreaPolygonMetaRequestResult(NTPostalCodeShapeAreaPolygonMetaRequestParam requestParam, NTPostalCodeShapeAreaPolygonMetaInfo metaInfo) {
        // Hands the param to the base class; the info is then stored as given, with no check or
        // copy.
        super(requestParam);
        this.metaInfo = metaInfo;
    }
}
