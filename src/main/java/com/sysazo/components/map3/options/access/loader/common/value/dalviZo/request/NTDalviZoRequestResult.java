/*
 * Pairs a main request for one mesh and key with the main info loaded for it. The request param is
 * kept in the base class so the result can be traced to its key.
 */
package com.sysazo.components.map3.options.access.loader.common.value.dalviZo.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.dalviZo.NTDalviZoMainInfo;

public final class NTDalviZoRequestResult extends NTBaseRequestResult<NTDalviZoMainRequestParam> {
    private final NTDalviZoMainInfo mainInfo;

    public final NTDalviZoMainInfo getMainInfo() {
        return this.mainInfo;
    }

    /**
     * The main info is stored as given and may be null.
     */
    public NTDalviZoRequestResult(NTDalviZoMainRequestParam requestParam, NTDalviZoMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
