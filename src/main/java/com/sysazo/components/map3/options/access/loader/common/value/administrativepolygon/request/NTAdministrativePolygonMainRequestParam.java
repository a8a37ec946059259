package com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

/**
 * Equality and hash use only the address code, so two params for the same code count as the same
 * request.
 */
public class NTAdministrativePolygonMainRequestParam extends NTBaseRequestParams {

    private final String mCode;

    /**
     * code must not be null: equals and hashCode call methods on it and would throw.
     */
    public NTAdministrativePolygonMainRequestParam(String code) {
        super();
        mCode = code;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof NTAdministrativePolygonMainRequestParam) {
            return equals((NTAdministrativePolygonMainRequestParam) obj);
        }
        return false;
    }

    private boolean equals(NTAdministrativePolygonMainRequestParam that) {
        return mCode.equals(that.getCode());
    }

    @Override
    public int hashCode() {
        return mCode.hashCode();
    }

    public String getCode() {
        return mCode;
    }

}
