/*
 * Holds the outcome of a pollen meta request; since every NTPollenMetaRequestParam equals every
 * other, two results are told apart only by their meta info, not by their param.
 */
package com.sysazo.components.map3.options.access.loader.common.value.pollen.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.pollen.NTPollenMetaInfo;

/**
 * Pairs a meta request with the meta info loaded for it.
 */
public final class NTPollenMetaRequestResult extends NTBaseRequestResult<NTPollenMetaRequestParam> {
    private final NTPollenMetaInfo metaInfo;

    public final NTPollenMetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public NTPollenMetaRequestResult(NTPollenMetaRequestParam requestParam, NTPollenMetaInfo metaInfo) {
        super(requestParam);
        this.metaInfo = metaInfo;
    }
}
