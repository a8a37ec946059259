/*
 * Carries the inputs of one mesh's map data request as an immutable value whose identity is its
 * field values, so a request built twice from the same inputs matches the first in a hashed map or
 * set.
 */
package com.sysazo.components.map3.options.access.loader.common.value.map.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapRequestKey;

import java.util.Objects;

import app.map.constant.TownDisplayMode;

/**
 * Request of the map data of one mesh: the request key, the mesh name, whether local (offline)
 * data is used and the town display mode. All four take part in equals and hashCode.
 */
public final class NTMapMainRequestParam extends NTBaseRequestParams {
    private final NTMapRequestKey key;
    private final String meshName;
    private final boolean localMode;
    private final TownDisplayMode townDisplayMode;

    public NTMapMainRequestParam(NTMapRequestKey key, String meshName, boolean localMode, TownDisplayMode townDisplayMode) {
        this.key = key;
        this.meshName = meshName;
        this.localMode = localMode;
        this.townDisplayMode = townDisplayMode;
    }

    public NTMapRequestKey getKey() {
        return key;
    }

    public String getMeshName() {
        return meshName;
    }

    public boolean isLocalMode() {
        return localMode;
    }

    public TownDisplayMode getTownDisplayMode() {
        return townDisplayMode;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NTMapMainRequestParam)) {
            return false;
        }
        NTMapMainRequestParam param = (NTMapMainRequestParam) other;
        // The key is compared through NTMapRequestKey.equals, so two keys differ only by their
        // worldwide flag; a null key or mesh name matches only another null.
        return Objects.equals(key, param.key) && Objects.equals(meshName, param.meshName)
                && localMode == param.localMode && townDisplayMode == param.townDisplayMode;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes localMode and combines the four fields in order, so every field that
        // equals compares also feeds the hash; a null field hashes as 0.
        return Objects.hash(key, meshName, localMode, townDisplayMode);
    }
}
