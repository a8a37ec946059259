/*
 * Pairs an elevation main request with the main info it returned. The base class keeps the param,
 * so the result can be matched to the request that keyed it.
 */
package com.sysazo.components.map3.options.access.loader.common.value.elevation.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.elevation.NTElevationMainInfo;

public final class NTElevationMainRequestResult extends NTBaseRequestResult<NTElevationMainRequestParam> {
    private final NTElevationMainInfo mainInfo;

    public final NTElevationMainInfo getMainInfo() {
        return this.mainInfo;
    }

    /**
     * The main info is stored as given and may be null.
     */
    public NTElevationMainRequestResult(NTElevationMainRequestParam requestParam, NTElevationMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
