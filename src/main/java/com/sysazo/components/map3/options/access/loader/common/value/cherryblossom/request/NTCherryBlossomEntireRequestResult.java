/*
 * Result of a bulk cherry blossom request; it pairs the request parameters, handed to
 * NTBaseRequestResult, with the main info.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomMainInfo;

/**
 * 桜の一括取得リクエストの返り値です。
 */
public final class NTCherryBlossomEntireRequestResult extends NTBaseRequestResult<NTAbstractCherryBlossomParam.NTCherryBlossomEntireRequestParam> {

    private final NTCherryBlossomMainInfo mainInfo;

    /**
     * mainInfo is stored without a null check, so getMainInfo returns exactly what was passed.
     */
    public NTCherryBlossomEntireRequestResult(NTAbstractCherryBlossomParam.NTCherryBlossomEntireRequestParam requestParam, NTCherryBlossomMainInfo mainInfo) {
        super(requestParam);

        this.mainInfo = mainInfo;
    }

    public NTCherryBlossomMainInfo getMainInfo() {
        return mainInfo;
    }
}
