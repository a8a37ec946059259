/*
 * Pairs a pollen main request with the pollen main info loaded for it, handing the request to the
 * base result. The info is stored as given, and nothing here checks it against the request.
 */
package com.sysazo.components.map3.options.access.loader.common.value.pollen.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.pollen.NTPollenMainInfo;

public final class NTPollenMainRequestResult extends NTBaseRequestResult<NTPollenMainRequestParam> {
    private final NTPollenMainInfo mainInfo;

    public final NTPollenMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTPollenMainRequestResult(NTPollenMainRequestParam requestParam, NTPollenMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
