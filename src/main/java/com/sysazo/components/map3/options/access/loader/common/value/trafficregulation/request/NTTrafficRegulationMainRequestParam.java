package com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.trafficregulation.NTTrafficRegulationKey;

/**
 * Request key for one mesh and one regulation key (request date and mode). Both fields take part in equals and hashCode.
 */
public class NTTrafficRegulationMainRequestParam extends NTBaseRequestParams {

    /** メッシュ名. */
    private final String mMeshName;

    /** キー. */
    private final NTTrafficRegulationKey mKey;

    /**
     * @param meshName メッシュ名
     * @param key キー
     */
    public NTTrafficRegulationMainRequestParam(String meshName, NTTrafficRegulationKey key) {
        mMeshName = meshName;
        mKey = key;
    }

    public NTTrafficRegulationKey getKey() {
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
        if (o instanceof NTTrafficRegulationMainRequestParam) {
            return equals((NTTrafficRegulationMainRequestParam) o);
        }
        return false;
    }

    private boolean equals(NTTrafficRegulationMainRequestParam param) {
        // Both fields must be non-null, or equals and hashCode throw.
        return mMeshName.equals(param.getMeshName()) && mKey.equals(param.getKey());
    }

    @Override
    public int hashCode() {
        // Equal params have equal field hashes, so the XOR stays consistent with equals.
        return mMeshName.hashCode() ^ mKey.hashCode();
    }
}
