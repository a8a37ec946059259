/*
 * Identifies a rainfall request by mesh name plus NTRainfallKey. Both must be non-null, because
 * equals and hashCode call methods on each.
 */
package com.sysazo.components.map3.options.access.loader.common.value.rainfall.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.rainfall.NTRainfallKey;

/**
 * 降雨レーダーの本体情報リクエストパラメータクラス
 */
public class NTRainfallMainRequestParam extends NTBaseRequestParams {

    private final String mMeshName;

    private final NTRainfallKey mKey;

    public NTRainfallMainRequestParam(String meshName, NTRainfallKey key) {
        mMeshName = meshName;
        mKey = key;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o instanceof NTRainfallMainRequestParam) {
            return this.equals((NTRainfallMainRequestParam) o);
        }

        return false;
    }

    private boolean equals(NTRainfallMainRequestParam param) {
        // Two params are equal only when both the mesh name and the key are equal.
        return mMeshName.equals(param.getMeshName()) && mKey.equals(param.getKey());
    }

    public NTRainfallKey getKey() {
        return mKey;
    }

    public String getMeshName() {
        return mMeshName;
    }

    @Override
    public int hashCode() {
        // XOR of both field hashes; since equal params have equal fields, they always produce the
        // same hash.
        return mMeshName.hashCode() ^ mKey.hashCode();
    }

}
