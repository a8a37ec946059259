/*
 * Identifies one thunder main request by mesh name and thunder key, so two requests for the same
 * mesh and key match by value.
 */
package com.sysazo.components.map3.options.access.loader.common.value.thunder.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.thunder.NTThunderKey;

/**
 * Request key for one mesh and one thunder key. Both fields take part in equals and hashCode.
 */
public class NTThunderMainRequestParam extends NTBaseRequestParams {

    /** メッシュ名. */
    private final String mMeshName;

    /** キー. */
    private final NTThunderKey mKey;

    /**
     * @param meshName メッシュ名
     * @param key キー
     */
    public NTThunderMainRequestParam(String meshName, NTThunderKey key) {
        mMeshName = meshName;
        mKey = key;
    }

    public NTThunderKey getKey() {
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
        if (o instanceof NTThunderMainRequestParam) {
            return equals((NTThunderMainRequestParam) o);
        }
        return false;
    }

    private boolean equals(NTThunderMainRequestParam param) {
        // Both fields are dereferenced directly here and in hashCode, so mesh name and key must be
        // non-null.
        return mMeshName.equals(param.getMeshName()) && mKey.equals(param.getKey());
    }

    @Override
    public int hashCode() {
        // XOR of the two hash codes uses the same fields as equals, so equal requests hash alike.
        // A mesh name and a key with the same hash code give 0.
        return mMeshName.hashCode() ^ mKey.hashCode();
    }
}
