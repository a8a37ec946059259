/*
 * Request parameter for one temperature mesh and an NTTemperatureKey. The pair defines both
 * equality and the hash code, so params with the same mesh name and key match as map or set keys.
 */
package com.sysazo.components.map3.options.access.loader.common.value.temperature.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.temperature.NTTemperatureKey;

public class NTTemperatureMainRequestParam extends NTBaseRequestParams {

    /** メッシュ名. */
    private final String mMeshName;

    /** キー. */
    private final NTTemperatureKey mKey;

    /**
     * @param meshName メッシュ名
     * @param key キー
     */
    public NTTemperatureMainRequestParam(String meshName, NTTemperatureKey key) {
        mMeshName = meshName;
        mKey = key;
    }

    public NTTemperatureKey getKey() {
        return mKey;
    }

    public String getMeshName() {
        return mMeshName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof NTTemperatureMainRequestParam) {
            return equals((NTTemperatureMainRequestParam) o);
        }
        return false;
    }

    /**
     * Reached from equals(Object) only after the type check; it requires a non-null mesh name on
     * this instance.
     */
    private boolean equals(NTTemperatureMainRequestParam param) {
        return mMeshName.equals(param.getMeshName()) && mKey.equals(param.getKey());
    }

    @Override
    public int hashCode() {
        // Combines both hashes with XOR, which stays consistent with equals comparing both fields.
        return mMeshName.hashCode() ^ mKey.hashCode();
    }
}
