/*
 * Identifies one train route main request by its mesh name alone; equals and hashCode both use
 * only that name.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trainroute.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

public class NTTrainRouteMainRequestParam extends NTBaseRequestParams {

    private final String mMeshName;

    public NTTrainRouteMainRequestParam(String meshName) {
        super();
        mMeshName = meshName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof NTTrainRouteMainRequestParam) {
            return equals((NTTrainRouteMainRequestParam) obj);
        }
        return false;
    }

    private boolean equals(NTTrainRouteMainRequestParam that) {
        // The mesh name is dereferenced without a check here and in hashCode, so it must be
        // non-null.
        return mMeshName.equals(that.getMeshName());
    }

    @Override
    public int hashCode() {
        return mMeshName.hashCode();
    }

    public String getMeshName() {
        return mMeshName;
    }

}
