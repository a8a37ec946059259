/*
 * Request key for fetching one set of road-width main data, identified by a mesh name and a
 * serial. Both fields take part in equals and hashCode, so two params naming the same mesh and
 * serial are interchangeable as hash keys.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

import java.util.Objects;

public final class NTRoadWidthMainRequestParam extends NTBaseRequestParams {
    private final String meshName;
    private final String serial;

    public final String getMeshName() {
        return this.meshName;
    }

    public final String getSerial() {
        return this.serial;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // XOR of the two hashes, so swapping the meshName and serial values gives the same hash.
        // Equals still tells those two apart.
        return this.meshName.hashCode() ^ this.serial.hashCode();
    }

    public NTRoadWidthMainRequestParam(String meshName, String serial) {
        this.meshName = meshName;
        this.serial = serial;
    }

    private final boolean equals(NTRoadWidthMainRequestParam other) {
        return Objects.equals(this.meshName, other.meshName) && Objects.equals(this.serial, other.serial);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == null || !(other instanceof NTRoadWidthMainRequestParam)) {
            return false;
        }
        return equals((NTRoadWidthMainRequestParam) other);
    }
}
