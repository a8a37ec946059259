/*
 * Identifies one congestion load as a mesh name plus an NTTrafficCongestionKey. Both fields are
 * final, and equals and hashCode compare them through the null-tolerant Objects helpers, so the
 * param works as a hash key even when a field is null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion.NTTrafficCongestionKey;

import java.util.Objects;

/**
 * Congestion request of one mesh under one key.
 */
public class NTTrafficCongestionMainRequestParam extends NTBaseRequestParams {

    private final String mMeshName;
    private final NTTrafficCongestionKey mKey;

    public NTTrafficCongestionMainRequestParam(String meshName, NTTrafficCongestionKey key) {
        mMeshName = meshName;
        mKey = key;
    }

    public String getMeshName() {
        return mMeshName;
    }

    public NTTrafficCongestionKey getKey() {
        return mKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NTTrafficCongestionMainRequestParam)) {
            return false;
        }
        NTTrafficCongestionMainRequestParam that = (NTTrafficCongestionMainRequestParam) obj;
        // Key equality also checks the date and both draw flags, so the same mesh asked for with
        // VICS only and with probe only counts as two different requests.
        return Objects.equals(mMeshName, that.mMeshName) && Objects.equals(mKey, that.mKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mMeshName, mKey);
    }
}
