/*
 * Pairs an administrative polygon main request with the polygon data it returned. The base class
 * keeps the request param, which is keyed by address code, so the result can be matched to its
 * queue entry and cache slot.
 */
package com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon.NTAdministrativePolygonMainInfo;

public final class NTAdministrativePolygonMainRequestResult extends NTBaseRequestResult<NTAdministrativePolygonMainRequestParam> {
    private final NTAdministrativePolygonMainInfo mainInfo;

    public final NTAdministrativePolygonMainInfo getMainInfo() {
        return this.mainInfo;
    }

    /**
     * The main info is stored as given and may be null.
     */
    public NTAdministrativePolygonMainRequestResult(NTAdministrativePolygonMainRequestParam requestParam, NTAdministrativePolygonMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
