/*
 * Result of a cherry blossom meta request; it pairs the request parameters, handed to
 * NTBaseRequestResult, with the meta info.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomMetaInfo;

/**
 * 桜のメタ情報取得リクエストの返り値です。
 */
public final class NTCherryBlossomMetaRequestResult extends NTBaseRequestResult<NTAbstractCherryBlossomParam.NTCherryBlossomMetaRequestParam> {

    private final NTCherryBlossomMetaInfo metaInfo;

    /**
     * metaInfo is stored without a null check, so getMetaInfo returns exactly what was passed.
     */
    public NTCherryBlossomMetaRequestResult(NTAbstractCherryBlossomParam.NTCherryBlossomMetaRequestParam requestParam, NTCherryBlossomMetaInfo metaInfo) {
        super(requestParam);

        this.metaInfo = metaInfo;
    }

    public NTCherryBlossomMetaInfo getMetaInfo() {
        return metaInfo;
    }
}
