/*
 * Immutable value that identifies one landmark download, so once it is stored in a hashed
 * collection it stays under the same hash.
 */
package com.sysazo.components.map3.options.access.loader.common.value.landmark.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.landmark.NTLandmarkKey;

import java.util.Objects;

/**
 * Request key for one landmark: its name, its data key (version) and the serial of that version.
 * All three take part in equals and hashCode.
 */
public class NTLandmarkMainRequestParam extends NTBaseRequestParams {
    private final String mName;
    private final NTLandmarkKey mKey;
    private final String mSerial;

    public NTLandmarkMainRequestParam(String name, NTLandmarkKey key, String serial) {
        mName = name;
        mKey = key;
        mSerial = serial;
    }

    public String getName() {
        return mName;
    }

    public NTLandmarkKey getKey() {
        return mKey;
    }

    public String getSerial() {
        return mSerial;
    }

    @Override
    public boolean equals(Object o) {
        // This check also rejects null, since instanceof is false for it.
        if (!(o instanceof NTLandmarkMainRequestParam)) {
            return false;
        }
        NTLandmarkMainRequestParam param = (NTLandmarkMainRequestParam) o;
        // Objects.equals treats two nulls as equal, so params built with null fields still match
        // each other; mKey is compared by NTLandmarkKey's data-class equals, that is, by version.
        return Objects.equals(mName, param.mName) && Objects.equals(mKey, param.mKey)
                && Objects.equals(mSerial, param.mSerial);
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same three fields, nulls included, which keeps hashCode
        // consistent with equals.
        return Objects.hash(mName, mKey, mSerial);
    }
}
