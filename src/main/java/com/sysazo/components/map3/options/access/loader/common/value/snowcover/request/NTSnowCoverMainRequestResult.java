/*
 * Pairs a snow cover main request with the snow cover main info loaded for it, handing the request
 * to the base result. The info is stored as given, and nothing here checks it against the request.
 */
package com.sysazo.components.map3.options.access.loader.common.value.snowcover.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.snowcover.NTSnowCoverMainInfo;

public final class NTSnowCoverMainRequestResult extends NTBaseRequestResult<NTSnowCoverMainRequestParam> {
    private final NTSnowCoverMainInfo mainInfo;

    public final NTSnowCoverMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTSnowCoverMainRequestResult(NTSnowCoverMainRequestParam requestParam, NTSnowCoverMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
