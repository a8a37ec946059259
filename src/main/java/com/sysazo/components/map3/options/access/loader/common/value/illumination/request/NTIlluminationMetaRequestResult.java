/*
 * Pairs an illumination meta-data request's parameters with the meta info that request returned;
 * the parameter goes to the base result and the info is kept for getMetaInfo.
 */
package com.sysazo.components.map3.options.access.loader.common.value.illumination.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.NTIlluminationMetaInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * 照明のメタデータ取得リクエストのレスポンス
 */
public final class NTIlluminationMetaRequestResult extends NTBaseRequestResult<NTIlluminationMetaRequestParam> {
    private final NTIlluminationMetaInfo metaInfo;

    public NTIlluminationMetaRequestResult(NTIlluminationMetaRequestParam requestParam, NTIlluminationMetaInfo metaInfo) {
        super(requestParam);
        // super must run first, so the null checks follow it; a null argument makes the
        // constructor throw, so getMetaInfo never returns null.
        Intrinsics.checkNotNullParameter(requestParam, "requestParam");
        Intrinsics.checkNotNullParameter(metaInfo, "metaInfo");
        this.metaInfo = metaInfo;
    }

    /**
     * 照明のメタデータ情報を取得します.
     *
     * @return 照明のメタデータ情報
     */
    public final NTIlluminationMetaInfo getMetaInfo() {
        return metaInfo;
    }
}
