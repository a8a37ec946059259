package com.sysazo.components.map3.options.access.loader.common.value.annotation.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.annotation.NTMapAnnotationKey;

import java.util.Objects;

/**
 * Request of the annotation meta information. A request that may skip the local database asks
 * again for meta already held; it is the same request as the first one, so that flag takes no part
 * in equals and hashCode.
 */
public final class NTMapAnnotationMetaRequestParam extends NTBaseRequestParams {

    private final NTMapAnnotationKey key;

    private final boolean localMode;

    private final boolean ignorableLocalDB;

    public NTMapAnnotationMetaRequestParam(NTMapAnnotationKey key, boolean localMode) {
        this(key, localMode, false);
    }

    public NTMapAnnotationMetaRequestParam(NTMapAnnotationKey key, boolean localMode, boolean ignorableLocalDB) {
        this.key = key;
        this.localMode = localMode;
        this.ignorableLocalDB = ignorableLocalDB;
    }

    public NTMapAnnotationKey getKey() {
        return key;
    }

    public boolean isLocalMode() {
        return localMode;
    }

    public boolean isIgnorableLocalDB() {
        return ignorableLocalDB;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NTMapAnnotationMetaRequestParam)) {
            return false;
        }
        NTMapAnnotationMetaRequestParam param = (NTMapAnnotationMetaRequestParam) other;
        return Objects.equals(key, param.key) && localMode == param.localMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, localMode);
    }
}
