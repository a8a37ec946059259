/*
 * Pairs a postal code shape area polygon main request with the main info loaded for it, handing
 * the request to the base result. The info is stored as given, and nothing here checks that it
 * belongs to that request or is non-null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.NTPostalCodeShapeAreaPolygonMainInfo;

public final class NTPostalCodeShapeAreaPolygonMainRequestResult extends NTBaseRequestResult<NTPostalCodeShapeAreaPolygonMainRequestParam> {
    private final NTPostalCodeShapeAreaPolygonMainInfo mainInfo;

    public final NTPostalCodeShapeAreaPolygonMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTPostalCodeShapeAreaPolygonMainRequestResult(NTPostalCodeShapeAreaPolygonMainRequestParam requestParam, NTPostalCodeShapeAreaPolygonMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
