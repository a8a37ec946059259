/*
 * Defines the key of a request for the annotation main data of one mesh. Its equals and hashCode
 * cover the mesh name, the annotation key, the local flag and the town display mode. Two requests
 * that differ only in localMode, for example, are separate queue and cache keys.
 */
package com.sysazo.components.map3.options.access.loader.common.value.annotation.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationKey;

import java.util.Objects;

import app.map.constant.TownDisplayMode;

/**
 * Request of the annotations of one mesh: the mesh name, the annotation key, whether local
 * (offline) data is used and the town display mode. All four take part in equals and hashCode.
 */
public final class NTMapAnnotationMainRequestParam extends NTBaseRequestParams {

    private final String meshName;

    /**
     * Compared through NTMapAnnotationKey.equals, which covers language, preferDefault and
     * worldwideEnable. Two keys with the same language but a different worldwide flag therefore
     * make different requests.
     */
    private final NTMapAnnotationKey annotationKey;

    private final boolean localMode;

    /**
     * Unlike the other fields, this one is compared by reference identity.
     */
    private final TownDisplayMode drawPriority;

    public NTMapAnnotationMainRequestParam(String meshName, NTMapAnnotationKey annotationKey, boolean localMode,
            TownDisplayMode drawPriority) {
        this.meshName = meshName;
        this.annotationKey = annotationKey;
        this.localMode = localMode;
        this.drawPriority = drawPriority;
    }

    public String getMeshName() {
        return meshName;
    }

    public NTMapAnnotationKey getAnnotationKey() {
        return annotationKey;
    }

    public boolean isLocalMode() {
        return localMode;
    }

    public TownDisplayMode getDrawPriority() {
        return drawPriority;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also returns false for null, so no separate null check is needed.
        if (!(other instanceof NTMapAnnotationMainRequestParam)) {
            return false;
        }
        NTMapAnnotationMainRequestParam param = (NTMapAnnotationMainRequestParam) other;
        // Objects.equals lets the mesh name and the annotation key be null; two nulls count as
        // equal.
        return Objects.equals(meshName, param.meshName) && Objects.equals(annotationKey, param.annotationKey)
                && localMode == param.localMode && drawPriority == param.drawPriority;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal params hash alike, as hashed
        // keys need. A null field contributes zero.
        return Objects.hash(meshName, annotationKey, localMode, drawPriority);
    }
}
