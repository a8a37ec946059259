/*
 * Request key for the main data of one mesh under one NTDalviZoKey. Instances identify queue
 * entries and cache slots, so two params built from an equal mesh name and an equal key count as
 * the same request.
 */
package com.sysazo.components.map3.options.access.loader.common.value.dalviZo.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.dalviZo.NTDalviZoKey;

/**
 * Request key for one mesh and one key. Both fields take part in equals and hashCode.
 */
public class NTDalviZoMainRequestParam extends NTBaseRequestParams {

    /** メッシュ名. */
    private final String mMeshName;

    /** キー. */
    private final NTDalviZoKey mKey;

    /**
     * @param meshName メッシュ名
     * @param key キー
     */
    public NTDalviZoMainRequestParam(String meshName, NTDalviZoKey key) {
        // Both values must be non-null, because equals and hashCode call methods on them.
        mMeshName = meshName;
        mKey = key;
    }

    public NTDalviZoKey getKey() {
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
        if (o instanceof NTDalviZoMainRequestParam) {
            return equals((NTDalviZoMainRequestParam) o);
        }
        return false;
    }

    private boolean equals(NTDalviZoMainRequestParam param) {
        // A match needs both the mesh name and the key to be equal. The same mesh under another
        // key is a different request.
        return mMeshName.equals(param.getMeshName()) && mKey.equals(param.getKey());
    }

    @Override
    public int hashCode() {
        // XOR of the two field hashes stays consistent with equals, since equal params have equal
        // names and keys and so equal hashes.
        return mMeshName.hashCode() ^ mKey.hashCode();
    }
}
