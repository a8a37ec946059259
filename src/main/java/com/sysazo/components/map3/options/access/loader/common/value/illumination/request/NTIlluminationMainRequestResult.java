/*
 * Pairs an illumination main-data request's parameters with the main info that request returned;
 * the parameter goes to the base result and the info is kept for getMainInfo.
 */
package com.sysazo.components.map3.options.access.loader.common.value.illumination.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.NTIlluminationMainInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * 照明のメインデータ取得リクエストのレスポンス
 */
public final class NTIlluminationMainRequestResult extends NTBaseRequestResult<NTIlluminationMainRequestParam> {

    private final NTIlluminationMainInfo mainInfo;

    public NTIlluminationMainRequestResult(NTIlluminationMainRequestParam requestParam, NTIlluminationMainInfo mainInfo) {
        super(requestParam);
        // super must run first, so the null checks follow it; a null argument makes the
        // constructor throw, so getMainInfo never returns null.
        Intrinsics.checkNotNullParameter(requestParam, "requestParam");
        Intrinsics.checkNotNullParameter(mainInfo, "mainInfo");
        this.mainInfo = mainInfo;
    }

    /**
     * 照明メインデータの保持情報を取得します.
     *
     * @return 照明のメインデータ情報
     */
    public final NTIlluminationMainInfo getMainInfo() {
        return mainInfo;
    }
}
