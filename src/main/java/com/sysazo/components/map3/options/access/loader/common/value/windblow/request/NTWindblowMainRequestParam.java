/*
 * Identifies one windblow main request by mesh name and windblow key, so requests for the same
 * mesh and key are equal and hash alike.
 */
package com.sysazo.components.map3.options.access.loader.common.value.windblow.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.windblow.NTWindblowKey;

/**
 * Request key for one mesh and one windblow key. Both fields take part in equals and hashCode.
 */
public class NTWindblowMainRequestParam extends NTBaseRequestParams {

    /** メッシュ名. */
    private final String mMeshName;

    /** キー. */
    private final NTWindblowKey mKey;

    /**
     * @param meshName メッシュ名
     * @param key キー
     */
    public NTWindblowMainRequestParam(String meshName, NTWindblowKey key) {
        mMeshName = meshName;
        mKey = key;
    }

    public NTWindblowKey getKey() {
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
        if (o instanceof NTWindblowMainRequestParam) {
            return equals((NTWindblowMainRequestParam) o);
        }
        return false;
    }

    private boolean equals(NTWindblowMainRequestParam param) {
        // Dereferences both fields without a null check, so mesh name and key must be set for
        // equals and hashCode to work.
        return mMeshName.equals(param.getMeshName()) && mKey.equals(param.getKey());
    }

    @Override
    public int hashCode() {
        // XOR of the two hash codes covers exactly the fields equals compares. When both hash
        // codes are equal, the result is 0.
        return mMeshName.hashCode() ^ mKey.hashCode();
    }
}
