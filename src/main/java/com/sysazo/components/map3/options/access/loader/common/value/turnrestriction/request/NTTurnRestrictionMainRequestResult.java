/*
 * Wraps a turn restriction main request parameter, passed to the base result, together with the
 * NTTurnRestrictionMainInfo produced for that request.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.NTTurnRestrictionMainInfo;

public final class NTTurnRestrictionMainRequestResult extends NTBaseRequestResult<NTTurnRestrictionMainRequestParam> {
    private final NTTurnRestrictionMainInfo mainInfo;

    public final NTTurnRestrictionMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTTurnRestrictionMainRequestResult(NTTurnRestrictionMainRequestParam requestParam, NTTurnRestrictionMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }
}
