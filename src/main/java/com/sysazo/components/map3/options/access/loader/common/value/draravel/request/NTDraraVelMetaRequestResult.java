/*
 * Pairs a metadata request with the metadata it returned, letting callers tie the result back to
 * the language and serial that were asked for.
 */
package com.sysazo.components.map3.options.access.loader.common.value.draravel.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.draravel.NTDraraVelMetaInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NTDraraVelMetaRequestResult extends NTBaseRequestResult<NTDraraVelMetaRequestParam> {
    private final NTDraraVelMetaInfo metaInfo;

    /**
     * The request is handed to the base class first; both arguments must be non-null or the checks
     * throw.
     */
    public NTDraraVelMetaRequestResult(NTDraraVelMetaRequestParam requestParam, NTDraraVelMetaInfo metaInfo) {
        super(requestParam);
        Intrinsics.checkNotNullParameter(requestParam, "requestParam");
        Intrinsics.checkNotNullParameter(metaInfo, "metaInfo");
        this.metaInfo = metaInfo;
    }

    public final NTDraraVelMetaInfo getMetaInfo() {
        return this.metaInfo;
    }
}
