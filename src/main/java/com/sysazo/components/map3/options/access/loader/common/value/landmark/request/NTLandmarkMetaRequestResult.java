/*
 * Result of a landmark meta request: the base class keeps the param and this class keeps the meta
 * info loaded for it.
 */
package com.sysazo.components.map3.options.access.loader.common.value.landmark.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.NTLandmarkMetaInfo;

/**
 * Pairs a meta request with the landmark meta info loaded for it.
 */
public final class NTLandmarkMetaRequestResult extends NTBaseRequestResult<NTLandmarkMetaRequestParam> {
    private final NTLandmarkMetaInfo metaInfo;

    public final NTLandmarkMetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public NTLandmarkMetaRequestResult(NTLandmarkMetaRequestParam requestParam, NTLandmarkMetaInfo metaInfo) {
        super(requestParam);
        // Kept as passed with no null check, so a caller should check getMetaInfo for null before
        // use.
        this.metaInfo = metaInfo;
    }
}
