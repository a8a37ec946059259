/*
 * Result of a landmark main request: the base class holds the param and this class holds the
 * landmark data beside it.
 */
package com.sysazo.components.map3.options.access.loader.common.value.landmark.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.NTLandmarkMainInfo;

/**
 * Pairs a landmark request with the data loaded for it.
 */
public final class NTLandmarkMainRequestResult extends NTBaseRequestResult<NTLandmarkMainRequestParam> {
    private final NTLandmarkMainInfo mainInfo;

    public final NTLandmarkMainInfo getMainInfo() {
        return this.mainInfo;
    }

    public NTLandmarkMainRequestResult(NTLandmarkMainRequestParam requestParam, NTLandmarkMainInfo mainInfo) {
        super(requestParam);
        // Stored as passed, so a null info, or an info whose buffer is null, reaches the caller
        // unchanged.
        this.mainInfo = mainInfo;
    }
}
