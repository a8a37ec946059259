/*
 * Holds a turn restriction meta request together with the meta info loaded for it. The request
 * param goes to the base result and the info is stored here unchanged.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.NTTurnRestrictionMetaInfo;

/**
 * Nothing here rejects a null metaInfo, which createFromJson returns for empty or unconvertible
 * JSON.
 */
public final class NTTurnRestrictionMetaRequestResult extends NTBaseRequestResult<NTTurnRestrictionMetaRequestParam> {
    private final NTTurnRestrictionMetaInfo metaInfo;

    public final NTTurnRestrictionMetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public NTTurnRestrictionMetaRequestResult(NTTurnRestrictionMetaRequestParam requestParam, NTTurnRestrictionMetaInfo metaInfo) {
        // The base class keeps the param, so this class stores only the info.
        super(requestParam);
        this.metaInfo = metaInfo;
    }
}
