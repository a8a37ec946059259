/*
 * Identifies one mesh's main data under a mesh cluster key as a hashable value, so params with an
 * equal mesh name and an equal key (cluster name plus options map) are equal.
 */
package com.sysazo.components.map3.options.access.loader.common.value.meshcluster.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.NTMeshClusterKey;

import java.util.Objects;

/**
 * Main request of one mesh under one mesh cluster key.
 */
public class NTMeshClusterMainRequestParam extends NTBaseRequestParams {

    private final String mMeshName;
    private final NTMeshClusterKey mKey;

    public NTMeshClusterMainRequestParam(String meshName, NTMeshClusterKey key) {
        mMeshName = meshName;
        mKey = key;
    }

    public String getMeshName() {
        return mMeshName;
    }

    public NTMeshClusterKey getKey() {
        return mKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NTMeshClusterMainRequestParam)) {
            return false;
        }
        NTMeshClusterMainRequestParam that = (NTMeshClusterMainRequestParam) obj;
        // NTMeshClusterKey is a Kotlin data class, so its equality covers both the cluster name
        // and the whole options map; options put in a different order still match, since map
        // equality ignores order.
        return Objects.equals(mMeshName, that.mMeshName) && Objects.equals(mKey, that.mKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mMeshName, mKey);
    }
}
