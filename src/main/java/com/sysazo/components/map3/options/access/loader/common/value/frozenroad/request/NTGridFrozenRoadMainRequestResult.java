/*
 * Pairs a frozen-road main request with the main info it returned. The base class holds the
 * request param, so the result can be traced back to the request it answers.
 */
package com.sysazo.components.map3.options.access.loader.common.value.frozenroad.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.frozenroad.NTGridFrozenRoadMainInfo;

public final class NTGridFrozenRoadMainRequestResult extends NTBaseRequestResult<NTGridFrozenRoadMainRequestParam> {
    private final NTGridFrozenRoadMainInfo mainInfo;

    public final NTGridFrozenRoadMainInfo getMainInfo() {
        return this.mainInfo;
    }

    /**
     * The main info is stored as given and may be null.
     */
    public NTGridFrozenRoadMainRequestResult(NTGridFrozenRoadMainRequestParam requestParam, NTGridFrozenRoadMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
