/*
 * Result of a cherry blossom status request; it pairs the request parameters, handed to
 * NTBaseRequestResult, with the status info.
 */
package com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomStatusInfo;

/**
 * 桜のステータス取得リクエストの返り値です。
 */
public final class NTCherryBlossomStatusRequestResult extends NTBaseRequestResult<NTAbstractCherryBlossomParam.NTCherryBlossomStatusRequestParam> {

    private final NTCherryBlossomStatusInfo statusInfo;

    /**
     * statusInfo is stored without a null check; since createFromJson can return null, a null here
     * is possible.
     */
    public NTCherryBlossomStatusRequestResult(NTAbstractCherryBlossomParam.NTCherryBlossomStatusRequestParam requestParam, NTCherryBlossomStatusInfo statusInfo) {
        super(requestParam);

        this.statusInfo = statusInfo;
    }

    public NTCherryBlossomStatusInfo getStatusInfo() {
        return statusInfo;
    }
}
