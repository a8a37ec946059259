/*
 * Pairs a roadside-tree meta request with the meta info it produced: the request goes to the base
 * result and the info is kept for getMetaInfo.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.NTRoadsideTreeMetaInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NTRoadsideTreeMetaRequestResult extends NTBaseRequestResult<NTRoadsideTreeMetaRequestParam> {
    private final NTRoadsideTreeMetaInfo metaInfo;

    public final NTRoadsideTreeMetaInfo getMetaInfo()
    {
        return metaInfo;
    }

    public NTRoadsideTreeMetaRequestResult(NTRoadsideTreeMetaRequestParam requestParam, NTRoadsideTreeMetaInfo metaInfo)
    {
        // The super call must come first in Java, so requestParam reaches the base class before
        // its null check here.
        super(requestParam);
        Intrinsics.checkParameterIsNotNull(requestParam, "requestParam");
        Intrinsics.checkParameterIsNotNull(metaInfo, "metaInfo");
        this.metaInfo = metaInfo;
    }
}
