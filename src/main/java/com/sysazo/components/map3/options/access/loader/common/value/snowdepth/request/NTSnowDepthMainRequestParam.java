/*
 * Request parameter that names one snow depth mesh and an NTSnowDepthKey. equals and hashCode both
 * use the mesh name and key together, which keeps them consistent for use as hash keys.
 */
package com.sysazo.components.map3.options.access.loader.common.value.snowdepth.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.snowdepth.NTSnowDepthKey;

public class NTSnowDepthMainRequestParam extends NTBaseRequestParams {

    /** メッシュ名. */
    private final String mMeshName;

    /** キー. */
    private final NTSnowDepthKey mKey;

    /**
     * @param meshName メッシュ名
     * @param key キー
     */
    public NTSnowDepthMainRequestParam(String meshName, NTSnowDepthKey key) {
        mMeshName = meshName;
        mKey = key;
    }

    public NTSnowDepthKey getKey() {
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
        if (o instanceof NTSnowDepthMainRequestParam) {
            return equals((NTSnowDepthMainRequestParam) o);
        }
        return false;
    }

    /**
     * Both fields must match. meshName is dereferenced directly, so it is expected to be non-null.
     */
    private boolean equals(NTSnowDepthMainRequestParam param) {
        return mMeshName.equals(param.getMeshName()) && mKey.equals(param.getKey());
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes: equal params always hash alike, while differing params may still
        // collide.
        return mMeshName.hashCode() ^ mKey.hashCode();
    }
}
