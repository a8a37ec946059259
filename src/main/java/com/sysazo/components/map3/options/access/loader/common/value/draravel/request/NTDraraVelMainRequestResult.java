/*
 * Pairs a main-data request with the decoded point features it produced, so a caller can match a
 * result back to the parameters that asked for it.
 */
package com.sysazo.components.map3.options.access.loader.common.value.draravel.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.NTDraraVelMainInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NTDraraVelMainRequestResult extends NTBaseRequestResult<NTDraraVelMainRequestParam> {
    private final NTDraraVelMainInfo mainInfo;

    /**
     * The request goes to the base class first; then both arguments are checked and a null fails
     * with an exception.
     */
    public NTDraraVelMainRequestResult(NTDraraVelMainRequestParam requestParam, NTDraraVelMainInfo mainInfo) {
        super(requestParam);
        Intrinsics.checkNotNullParameter(requestParam, "requestParam");
        Intrinsics.checkNotNullParameter(mainInfo, "mainInfo");
        this.mainInfo = mainInfo;
    }

    public final NTDraraVelMainInfo getMainInfo() {
        return this.mainInfo;
    }
}
