/*
 * Pairs the parameter of one windblow main request with the main info loaded for it. The parameter
 * is handed to the base result class, and the info is kept here as given.
 */
package com.sysazo.components.map3.options.access.loader.common.value.windblow.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.windblow.NTWindblowMainInfo;

public final class NTWindblowMainRequestResult extends NTBaseRequestResult<NTWindblowMainRequestParam> {
    private final NTWindblowMainInfo mainInfo;

    public final NTWindblowMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTWindblowMainRequestResult(NTWindblowMainRequestParam requestParam, NTWindblowMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
