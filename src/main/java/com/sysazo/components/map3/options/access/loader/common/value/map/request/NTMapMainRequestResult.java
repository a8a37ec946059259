/*
 * Immutable holder built once per completed map main request; the param goes to the base result
 * class and the group stays here, with no null check on either.
 */
package com.sysazo.components.map3.options.access.loader.common.value.map.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapMainInfoGroup;

/**
 * Pairs a request with the main information of every region loaded for it.
 */
public final class NTMapMainRequestResult extends NTBaseRequestResult<NTMapMainRequestParam> {
    private final NTMapMainInfoGroup mainInfoGroup;

    public NTMapMainRequestResult(NTMapMainRequestParam requestParam, NTMapMainInfoGroup mainInfoGroup) {
        super(requestParam);
        // The group is kept as the reference passed in, not copied.
        this.mainInfoGroup = mainInfoGroup;
    }

    public NTMapMainInfoGroup getMainInfoGroup() {
        return mainInfoGroup;
    }
}
