/*
 * Request parameter identified only by a mesh name. equals and hashCode are both derived from that
 * name, so equal names give equal keys.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

public class NTTurnRestrictionMainRequestParam extends NTBaseRequestParams {

    private final String mMeshName;

    public NTTurnRestrictionMainRequestParam(String meshName) {
        super();
        mMeshName = meshName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof NTTurnRestrictionMainRequestParam) {
            // The cast makes Java pick the private overload below instead of recursing into this
            // method.
            return equals((NTTurnRestrictionMainRequestParam) obj);
        }
        return false;
    }

    private boolean equals(NTTurnRestrictionMainRequestParam that) {
        return mMeshName.equals(that.getMeshName());
    }

    @Override
    public int hashCode() {
        // Matches equals: the same name gives the same hash.
        return mMeshName.hashCode();
    }

    public String getMeshName() {
        return mMeshName;
    }

}
