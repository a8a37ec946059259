/*
 * Binds a snow depth meta request to its loaded meta info. Every NTSnowDepthMetaRequestParam
 * equals every other, so the param carried here marks only the data kind.
 */
package com.sysazo.components.map3.options.access.loader.common.value.snowdepth.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.snowdepth.NTSnowDepthMetaInfo;

/**
 * Pairs a meta request with the meta info loaded for it.
 */
public final class NTSnowDepthMetaRequestResult extends NTBaseRequestResult<NTSnowDepthMetaRequestParam> {
    private final NTSnowDepthMetaInfo metaInfo;

    public final NTSnowDepthMetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public NTSnowDepthMetaRequestResult(NTSnowDepthMetaRequestParam requestParam, NTSnowDepthMetaInfo metaInfo) {
        super(requestParam);
        // Kept as given, null included.
        this.metaInfo = metaInfo;
    }
}
