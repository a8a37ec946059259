/*
 * Request key that pairs a mesh name with a serial. Two params are equal only when both strings
 * match, and the hash combines both strings so equal params hash alike.
 */
package com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request;

import androidx.annotation.NonNull;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

import kotlin.jvm.internal.Intrinsics;

public final class NTFenvoViaMainRequestParam extends NTBaseRequestParams {

    private final String meshName;
    private final String serial;

    public NTFenvoViaMainRequestParam(@NonNull String meshName, @NonNull String serial) {
        this.meshName = meshName;
        this.serial = serial;
    }

    @NonNull
    public final String getMeshName() {
        return meshName;
    }

    @NonNull
    public final String getSerial() {
        return serial;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test already rejects null, so any other type or a null argument yields
        // false.
        if (obj != null && obj instanceof NTFenvoViaMainRequestParam) {
            return equals((NTFenvoViaMainRequestParam) obj);
        } else {
            return false;
        }
    }

    private final boolean equals(@NonNull NTFenvoViaMainRequestParam obj) {
        return Intrinsics.areEqual(meshName, obj.meshName) &&
                Intrinsics.areEqual(serial, obj.serial);
    }

    @Override
    public int hashCode() {
        // XOR of the two string hashes, so both fields must be non-null or this throws
        // NullPointerException. Example: params ("a","b") and ("b","a") get the same hash although
        // equals returns false.
        return meshName.hashCode() ^ serial.hashCode();
    }
}
