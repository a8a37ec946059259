/*
 * Pairs a roadside-tree main request with the info it produced, passing the request to the base
 * result and keeping the info for getMainInfo.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.NTRoadsideTreeMainInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NTRoadsideTreeMainRequestResult extends NTBaseRequestResult<NTRoadsideTreeMainRequestParam> {
    private final NTRoadsideTreeMainInfo mainInfo;

    public final NTRoadsideTreeMainInfo getMainInfo()
    {
        return mainInfo;
    }

    public NTRoadsideTreeMainRequestResult(NTRoadsideTreeMainRequestParam requestParam, NTRoadsideTreeMainInfo mainInfo)
    {
        // Java requires the super call first, so the null checks run after the base class has
        // already received requestParam.
        super(requestParam);
        Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
        Intrinsics.checkParameterIsNotNull(mainInfo, "mainInfo");
        this.mainInfo = mainInfo;
    }
}
