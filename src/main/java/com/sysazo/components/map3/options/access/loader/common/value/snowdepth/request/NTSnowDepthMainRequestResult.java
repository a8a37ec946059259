/*
 * Pairs a snow depth main request with the snow depth main info loaded for it, handing the request
 * to the base result. The info is stored as given, and nothing here checks it against the request.
 */
package com.sysazo.components.map3.options.access.loader.common.value.snowdepth.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.snowdepth.NTSnowDepthMainInfo;

public final class NTSnowDepthMainRequestResult extends NTBaseRequestResult<NTSnowDepthMainRequestParam> {
    private final NTSnowDepthMainInfo mainInfo;

    public final NTSnowDepthMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTSnowDepthMainRequestResult(NTSnowDepthMainRequestParam requestParam, NTSnowDepthMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
