/*
 * Immutable holder for a completed map meta request; the param goes to the base result class and
 * the NTMapMetaInfoGroup stays here, with no null check on either.
 */
package com.sysazo.components.map3.options.access.loader.common.value.map.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapMetaInfoGroup;

/**
 * Pairs a request with the meta information of every region loaded for it.
 */
public final class NTMapMetaRequestResult extends NTBaseRequestResult<NTMapMetaRequestParam> {
    private final NTMapMetaInfoGroup metaInfoGroup;

    public NTMapMetaRequestResult(NTMapMetaRequestParam requestParam, NTMapMetaInfoGroup metaInfoGroup) {
        // Because the param's equality ignores its refresh flag, a result for a refresh request
        // carries a param equal to that of the first request.
        super(requestParam);
        this.metaInfoGroup = metaInfoGroup;
    }

    public NTMapMetaInfoGroup getMetaInfoGroup() {
        return metaInfoGroup;
    }
}
