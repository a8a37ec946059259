/*
 * Carries a single code as a request parameter, with equality and hash based only on that code, so
 * two requests for the same code count as the same request. Callers pass a non-null code, because
 * equals and hashCode call methods on it directly.
 */
package com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapeareapolygon.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

/**
 * 郵便番号の本体情報リクエストパラメータクラス
 *
 */
public class NTPostalCodeShapeAreaPolygonMainRequestParam extends NTBaseRequestParams {

    private final String mCode;

    public NTPostalCodeShapeAreaPolygonMainRequestParam(String code) {
        mCode = code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o instanceof NTPostalCodeShapeAreaPolygonMainRequestParam) {
            return this.equals((NTPostalCodeShapeAreaPolygonMainRequestParam) o);
        }

        return false;
    }

    /**
     * The public equals routes here after its type check, so only the code string decides
     * equality.
     */
    private boolean equals(NTPostalCodeShapeAreaPolygonMainRequestParam param) {
        return mCode.equals(param.getCode());
    }

    public String getCode() {
        return mCode;
    }

    @Override
    public int hashCode() {
        // Hashes only the code, matching equals so that equal params land in the same hash bucket.
        return mCode.hashCode();
    }
}
