/*
 * Couples a thunder main request parameter with the thunder main info produced for it. The info
 * may be null, because NTThunderMainInfo.create returns null on bad input.
 */
package com.sysazo.components.map3.options.access.loader.common.value.thunder.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.thunder.NTThunderMainInfo;

public final class NTThunderMainRequestResult extends NTBaseRequestResult<NTThunderMainRequestParam> {
    private final NTThunderMainInfo mainInfo;

    public final NTThunderMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTThunderMainRequestResult(NTThunderMainRequestParam requestParam, NTThunderMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
