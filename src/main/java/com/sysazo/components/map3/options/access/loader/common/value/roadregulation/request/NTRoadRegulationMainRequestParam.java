/*
 * Identifies one road-regulation request by mesh name and NTRoadRegulationKey; equals and hashCode
 * both use exactly these two fields, so two params built from equal values are interchangeable as
 * hash keys.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadregulation.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.roadregulation.NTRoadRegulationKey;

public class NTRoadRegulationMainRequestParam extends NTBaseRequestParams {

    private final NTRoadRegulationKey mKey;

    private final String mMeshName;

    public NTRoadRegulationMainRequestParam(String meshName, NTRoadRegulationKey key) {
        mMeshName = meshName;
        mKey = key;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof NTRoadRegulationMainRequestParam) {
            // Delegates to the private overload, which compares mesh name and key by their own
            // equals.
            return equals((NTRoadRegulationMainRequestParam) obj);
        }
        return false;
    }

    private boolean equals(NTRoadRegulationMainRequestParam info) {
        return mMeshName.equals(info.getMeshName()) && mKey.equals(info.getKey());
    }

    public NTRoadRegulationKey getKey() {
        return mKey;
    }

    public String getMeshName() {
        return mMeshName;
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes; params that are equal get equal hashes because the same two
        // fields drive equals.
        return mMeshName.hashCode() ^ mKey.hashCode();
    }
}
