/*
 * Result of a partial cherry blossom request; it pairs the request parameters, handed to
 * NTBaseRequestResult, with the main info.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomMainInfo;

/**
 * 桜の小分け取得リクエストの返り値です。
 */
public final class NTCherryBlossomPartialRequestResult extends NTBaseRequestResult<NTAbstractCherryBlossomParam.NTCherryBlossomPartialRequestParam> {

    private final NTCherryBlossomMainInfo mainInfo;

    /**
     * mainInfo is stored without a null check, so getMainInfo returns exactly what was passed.
     */
    public NTCherryBlossomPartialRequestResult(NTAbstractCherryBlossomParam.NTCherryBlossomPartialRequestParam requestParam, NTCherryBlossomMainInfo mainInfo) {
        super(requestParam);

        this.mainInfo = mainInfo;
    }

    public NTCherryBlossomMainInfo getMainInfo() {
        return mainInfo;
    }
}
