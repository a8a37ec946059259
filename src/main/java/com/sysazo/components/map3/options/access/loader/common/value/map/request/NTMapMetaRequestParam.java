package com.sysazo.components.map3.options.access.loader.common.value.map.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapRequestKey;

import java.util.Objects;

/**
 * Request of the map meta information. A refresh request asks again for meta already held; it is
 * the same request as the first one, so the refresh flag takes no part in equals and hashCode.
 */
public final class NTMapMetaRequestParam extends NTBaseRequestParams {
    private final NTMapRequestKey key;
    private final boolean localMode;
    private final boolean refresh;

    public NTMapMetaRequestParam(NTMapRequestKey key, boolean localMode) {
        this(key, localMode, false);
    }

    public NTMapMetaRequestParam(NTMapRequestKey key, boolean localMode, boolean refresh) {
        this.key = key;
        this.localMode = localMode;
        this.refresh = refresh;
    }

    public NTMapRequestKey getKey() {
        return key;
    }

    public boolean isLocalMode() {
        return localMode;
    }

    public boolean isRefresh() {
        return refresh;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NTMapMetaRequestParam)) {
            return false;
        }
        NTMapMetaRequestParam param = (NTMapMetaRequestParam) other;
        return Objects.equals(key, param.key) && localMode == param.localMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, localMode);
    }
}
