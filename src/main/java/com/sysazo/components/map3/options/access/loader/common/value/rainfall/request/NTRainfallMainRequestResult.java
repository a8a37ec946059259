/*
 * Pairs a rainfall main request with the rainfall main info loaded for it, handing the request to
 * the base result. The info is stored as given, and nothing here checks it against the request.
 */
package com.sysazo.components.map3.options.access.loader.common.value.rainfall.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.rainfall.NTRainfallMainInfo;

public final class NTRainfallMainRequestResult extends NTBaseRequestResult<NTRainfallMainRequestParam> {
    private final NTRainfallMainInfo mainInfo;

    public final NTRainfallMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTRainfallMainRequestResult(NTRainfallMainRequestParam requestParam, NTRainfallMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
