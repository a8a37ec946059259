/*
 * Result value for a meta request: the base class keeps the request param and this class keeps the
 * meta group, so a caller can match the loaded meta to the request that asked for it.
 */
package com.sysazo.components.map3.options.access.loader.common.value.annotation.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMetaInfoGroup;

/**
 * Pairs a request with the annotation meta information of every region loaded for it.
 */
public final class NTMapAnnotationMetaRequestResult extends NTBaseRequestResult<NTMapAnnotationMetaRequestParam> {

    private final NTMapAnnotationMetaInfoGroup metaInfoGroup;

    public NTMapAnnotationMetaRequestResult(NTMapAnnotationMetaRequestParam requestParam,
            NTMapAnnotationMetaInfoGroup metaInfoGroup) {
        super(requestParam);
        // Stored as passed, null included, with no copy.
        this.metaInfoGroup = metaInfoGroup;
    }

    public NTMapAnnotationMetaInfoGroup getMetaInfoGroup() {
        return metaInfoGroup;
    }
}
