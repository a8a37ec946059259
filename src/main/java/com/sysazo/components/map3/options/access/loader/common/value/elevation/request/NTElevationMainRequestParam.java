/*
 * Request key for elevation data that is equal by mesh name alone, so equal requests fall together
 * in hashed collections.
 */
package com.sysazo.components.map3.options.access.loader.common.value.elevation.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

/**
 * 標高データの要求パラメータ(メッシュ名).
 */
public class NTElevationMainRequestParam extends NTBaseRequestParams {

    private final String mMeshName;

    public NTElevationMainRequestParam(String meshName) {
        mMeshName = meshName;
    }

    public String getMeshName() {
        return mMeshName;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof NTElevationMainRequestParam) {
            // Throws NullPointerException if this param's mesh name is null; a null name on the
            // other param just gives false.
            return mMeshName.equals(((NTElevationMainRequestParam) o).getMeshName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Also needs a non-null mesh name.
        return mMeshName.hashCode();
    }
}
