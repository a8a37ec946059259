/*
 * Identifies a meta request for one mesh cluster key together with the serial held so far, so a
 * first request and a later one carrying a serial are distinct values.
 */
package com.sysazo.components.map3.options.access.loader.common.value.meshcluster.request;

import android.text.TextUtils;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.meshcluster.NTMeshClusterKey;

import java.util.Objects;

/**
 * Meta request of one mesh cluster key. The serial is that of the meta already held, or empty when
 * none is held yet.
 */
public class NTMeshClusterMetaRequestParam extends NTBaseRequestParams {

    private final NTMeshClusterKey mKey;
    private final String mSerial;

    public NTMeshClusterMetaRequestParam(NTMeshClusterKey key) {
        // Without a serial the empty string is used, not null, so every param built this way for
        // the same key equals the others.
        this(key, "");
    }

    public NTMeshClusterMetaRequestParam(NTMeshClusterKey key, String serial) {
        mKey = key;
        mSerial = serial;
    }

    public NTMeshClusterKey getKey() {
        return mKey;
    }

    public String getSerial() {
        return mSerial;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NTMeshClusterMetaRequestParam)) {
            return false;
        }
        NTMeshClusterMetaRequestParam that = (NTMeshClusterMetaRequestParam) obj;
        // TextUtils.equals treats two nulls as equal, but a null serial does not match an empty
        // one, so a param given null differs from one built with the single-argument constructor.
        return Objects.equals(mKey, that.mKey) && TextUtils.equals(mSerial, that.mSerial);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mKey, mSerial);
    }
}
