/*
 * Carries a serial as a request parameter. The constructor normalizes a missing serial so that
 * equality and hashing never see null.
 */
package com.sysazo.components.map3.options.access.loader.common.value.postalcodeshapecode.request;

import android.text.TextUtils;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

public class NTPostalCodeShapeCodeMetaRequestParam extends NTBaseRequestParams {

    /**
     * Replacement value stored when no serial is given.
     */
    public static final String DEFAULT_SERIAL = "";

    private final String mSerial;

    public NTPostalCodeShapeCodeMetaRequestParam(String serial) {
        // Both null and "" become DEFAULT_SERIAL, so new
        // NTPostalCodeShapeCodeMetaRequestParam(null) equals new
        // NTPostalCodeShapeCodeMetaRequestParam("").
        mSerial = TextUtils.isEmpty(serial) ? DEFAULT_SERIAL : serial;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o instanceof NTPostalCodeShapeCodeMetaRequestParam) {
            return this.equals((NTPostalCodeShapeCodeMetaRequestParam) o);
        }

        return false;
    }

    private boolean equals(NTPostalCodeShapeCodeMetaRequestParam param) {
        // Safe to call equals on mSerial because the constructor never stores null.
        return mSerial.equals(param.getSerial());
    }

    public String getSerial() {
        return mSerial;
    }

    @Override
    public int hashCode() {
        return mSerial.hashCode();
    }
}
