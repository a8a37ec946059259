package com.sysazo.components.map3.options.access.loader.common.value.illumination.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

/**
 * 照明のメタデータ取得リクエスト. The metadata has no key of its own, so every request is equal to
 * every other and one cache entry serves them all.
 */
public final class NTIlluminationMetaRequestParam extends NTBaseRequestParams {

    @Override // java.lang.Object
    public int hashCode() {
        return NTIlluminationMetaRequestParam.class.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        return other instanceof NTIlluminationMetaRequestParam;
    }
}
