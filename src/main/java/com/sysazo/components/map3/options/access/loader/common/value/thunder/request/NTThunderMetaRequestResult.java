/*
 * Pairs the thunder meta request with its loaded meta info. Every NTThunderMetaRequestParam equals
 * every other, so results differ only in the info.
 */
package com.sysazo.components.map3.options.access.loader.common.value.thunder.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.thunder.NTThunderMetaInfo;

/**
 * Pairs a meta request with the meta info loaded for it.
 */
public final class NTThunderMetaRequestResult extends NTBaseRequestResult<NTThunderMetaRequestParam> {
    private final NTThunderMetaInfo metaInfo;

    public final NTThunderMetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public NTThunderMetaRequestResult(NTThunderMetaRequestParam requestParam, NTThunderMetaInfo metaInfo) {
        super(requestParam);
        // May be null, since NTThunderMetaInfo.create returns null on empty or failed input.
        this.metaInfo = metaInfo;
    }
}
