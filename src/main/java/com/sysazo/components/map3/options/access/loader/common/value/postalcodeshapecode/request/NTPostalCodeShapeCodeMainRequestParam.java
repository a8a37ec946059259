/*
 * Carries a mesh name as a request parameter, with equality and hash based only on that name. The
 * name is expected to be non-null, because equals and hashCode call methods on it directly.
 */
package com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapecode.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

/**
 * 郵便番号の本体情報リクエストパラメータクラス
 */
public class NTPostalCodeShapeCodeMainRequestParam extends NTBaseRequestParams {

    private final String mMeshName;

    public NTPostalCodeShapeCodeMainRequestParam(String meshName) {
        mMeshName = meshName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o instanceof NTPostalCodeShapeCodeMainRequestParam) {
            return this.equals((NTPostalCodeShapeCodeMainRequestParam) o);
        }

        return false;
    }

    /**
     * Reached from the public equals after the type check; the mesh name alone decides the result.
     */
    private boolean equals(NTPostalCodeShapeCodeMainRequestParam param) {
        return mMeshName.equals(param.getMeshName());
    }

    public String getMeshName() {
        return mMeshName;
    }

    @Override
    public int hashCode() {
        // Hashes the mesh name only, consistent with equals.
        return mMeshName.hashCode();
    }
}
