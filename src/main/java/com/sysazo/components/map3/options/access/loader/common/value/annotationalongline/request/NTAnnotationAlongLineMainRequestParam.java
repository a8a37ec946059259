/*
 * Request key that identifies a load by mesh name alone; equality and hash code both derive from
 * that one string, so two instances with the same name collapse to a single entry in hash-based
 * collections.
 */
package com.sysazo.components.map3.options.access.loader.common.value.annotationalongline.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

public class NTAnnotationAlongLineMainRequestParam extends NTBaseRequestParams {

    private String mMeshName;

    public NTAnnotationAlongLineMainRequestParam(
            String meshName) {
        mMeshName = meshName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (o instanceof NTAnnotationAlongLineMainRequestParam) {
            return equals((NTAnnotationAlongLineMainRequestParam) o);
        }
        return false;
    }

    /**
     * Compares mesh names with String.equals, so the name on this side must be non-null.
     */
    private boolean equals(NTAnnotationAlongLineMainRequestParam value) {
        return mMeshName.equals(value.getMeshName());
    }

    @Override
    public int hashCode() {
        return mMeshName.hashCode();
    }

    public String getMeshName() {
        return mMeshName;
    }
}
