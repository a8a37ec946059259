/*
 * Request key that combines a mesh name with an NTPollenKey. Two params are equal when both parts
 * are equal by their own equals, and the hash XORs both parts' hashes so equal params hash alike.
 */
package com.sysazo.components.map3.options.access.loader.common.value.pollen.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.pollen.NTPollenKey;

public class NTPollenMainRequestParam extends NTBaseRequestParams {
    private final NTPollenKey mKey;
    private final String mMeshName;

    public NTPollenMainRequestParam(@NonNull String meshName, @NonNull NTPollenKey key) {
        this.mMeshName = meshName;
        this.mKey = key;
    }

    @NonNull
    public NTPollenKey getKey() {
        return this.mKey;
    }

    @NonNull
    public String getMeshName() {
        return this.mMeshName;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof NTPollenMainRequestParam) {
            return equals((NTPollenMainRequestParam) obj);
        }
        return false;
    }

    private boolean equals(@NonNull NTPollenMainRequestParam param) {
        // Calls equals on the stored fields, so both must be non-null. The key comparison relies
        // on whatever equals NTPollenKey defines.
        return this.mMeshName.equals(param.getMeshName()) && this.mKey.equals(param.getKey());
    }

    @Override
    public int hashCode() {
        // Hash is consistent with equals only if NTPollenKey's hashCode agrees with its own
        // equals.
        return this.mMeshName.hashCode() ^ this.mKey.hashCode();
    }
}
