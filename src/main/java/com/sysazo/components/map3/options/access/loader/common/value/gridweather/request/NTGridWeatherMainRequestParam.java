/*
 * Holds the request values for grid weather data: a mesh name paired with a grid weather key, both
 * in final fields. Two requests are equal when both fields are equal, and hashCode combines the
 * same two fields, so equal requests hash alike and can be matched as map or set keys.
 */
package com.sysazo.components.map3.options.access.loader.common.value.gridweather.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.gridweather.NTGridWeatherKey;

/**
 * グリッド天気リクエストパラメータ
 */
public class NTGridWeatherMainRequestParam extends NTBaseRequestParams {

    private final String mMeshName;
    private final NTGridWeatherKey mKey;

    public NTGridWeatherMainRequestParam(String meshName, NTGridWeatherKey key) {
        mMeshName = meshName;
        mKey = key;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof NTGridWeatherMainRequestParam) {
            return equals((NTGridWeatherMainRequestParam) o);
        } else {
            return false;
        }
    }

    private boolean equals(NTGridWeatherMainRequestParam param) {
        // Both fields of this object must be non-null, or this throws NullPointerException; a null
        // field on the other object only makes the result false.
        return mMeshName.equals(param.getMeshName()) && mKey.equals(param.getKey());
    }

    public NTGridWeatherKey getKey() {
        return mKey;
    }

    public String getMeshName() {
        return mMeshName;
    }

    @Override
    public int hashCode() {
        // XORs the hashes of the same two fields that equals compares.
        return mMeshName.hashCode()
                ^ mKey.hashCode();
    }

}
