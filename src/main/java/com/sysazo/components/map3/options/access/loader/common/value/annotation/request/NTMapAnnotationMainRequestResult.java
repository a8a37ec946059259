/*
 * Immutable result handed back to the caller: the request param goes to the base result and the
 * annotation group for that mesh is kept beside it. Nothing here checks or copies the group.
 */
package com.sysazo.components.map3.options.access.loader.common.value.annotation.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationMainInfoGroup;

/**
 * Pairs a request with the annotations loaded for its mesh.
 */
public final class NTMapAnnotationMainRequestResult extends NTBaseRequestResult<NTMapAnnotationMainRequestParam> {

    private final NTMapAnnotationMainInfoGroup mainInfoGroup;

    public NTMapAnnotationMainRequestResult(NTMapAnnotationMainRequestParam requestParam,
            NTMapAnnotationMainInfoGroup mainInfoGroup) {
        super(requestParam);
        // Null is accepted, and getMainInfoGroup then returns null.
        this.mainInfoGroup = mainInfoGroup;
    }

    public NTMapAnnotationMainInfoGroup getMainInfoGroup() {
        return mainInfoGroup;
    }
}
