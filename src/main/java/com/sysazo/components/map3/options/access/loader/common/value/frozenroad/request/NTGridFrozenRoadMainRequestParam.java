/*
 * Holds the request values for frozen-road data: a mesh name paired with a frozen-road key, both
 * in final fields. Two requests are equal when both fields are equal, and hashCode combines the
 * same two fields, so equal requests hash alike and can be matched as map or set keys.
 */
package com.sysazo.components.map3.options.access.loader.common.value.frozenroad.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.frozenroad.NTGridFrozenRoadKey;

/**
 * 凍結路リクエストパラメータ
 */
public class NTGridFrozenRoadMainRequestParam extends NTBaseRequestParams {

    private final String mMeshName;
    private final NTGridFrozenRoadKey mKey;

    public NTGridFrozenRoadMainRequestParam(String meshName, NTGridFrozenRoadKey key) {
        mMeshName = meshName;
        mKey = key;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof NTGridFrozenRoadMainRequestParam) {
            return equals((NTGridFrozenRoadMainRequestParam) o);
        } else {
            return false;
        }
    }

    private boolean equals(NTGridFrozenRoadMainRequestParam param) {
        // Both fields of this object must be non-null, or this throws NullPointerException; a null
        // field on the other object simply makes the result false.
        return mMeshName.equals(param.getMeshName()) && mKey.equals(param.getKey());
    }

    public NTGridFrozenRoadKey getKey() {
        return mKey;
    }

    public String getMeshName() {
        return mMeshName;
    }

    @Override
    public int hashCode() {
        // XORs the two field hashes, so it uses exactly the fields that equals compares.
        return mMeshName.hashCode()
                ^ mKey.hashCode();
    }
}
