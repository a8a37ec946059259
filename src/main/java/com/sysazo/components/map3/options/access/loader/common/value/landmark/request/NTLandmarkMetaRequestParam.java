/*
 * Immutable request key for landmark meta. A request without a held serial differs from one that
 * has a serial, so the two are cached apart.
 */
package com.sysazo.components.map3.options.access.loader.common.value.landmark.request;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

import java.util.Objects;

/**
 * ランドマークメタの要求パラメータ: the datum of the map and the serial already held (null when
 * no meta is held yet).
 */
public class NTLandmarkMetaRequestParam extends NTBaseRequestParams {
    private final String mSerial;
    private final NTDatum mDatum;

    public NTLandmarkMetaRequestParam(NTDatum datum) {
        // new NTLandmarkMetaRequestParam(d) therefore equals new NTLandmarkMetaRequestParam(null,
        // d).
        this(null, datum);
    }

    public NTLandmarkMetaRequestParam(String serial, NTDatum datum) {
        mSerial = serial;
        mDatum = datum;
    }

    public String getSerial() {
        return mSerial;
    }

    public NTDatum getDatum() {
        return mDatum;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NTLandmarkMetaRequestParam)) {
            return false;
        }
        NTLandmarkMetaRequestParam param = (NTLandmarkMetaRequestParam) o;
        // The datum is compared by reference with ==, while the serial goes through
        // Objects.equals, so two null serials match.
        return Objects.equals(mSerial, param.mSerial) && mDatum == param.mDatum;
    }

    @Override
    public int hashCode() {
        // Equal params share the same serial value and the same datum object, so their hashes
        // agree.
        return Objects.hash(mSerial, mDatum);
    }
}
