/*
 * Pairs a metadata request parameter with the meta info returned for it. The parameter goes to the
 * base result class and the info is held for getMetaInfo; both are annotated non-null and stored
 * unchanged.
 */
package com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request;

import androidx.annotation.NonNull;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.NTFenvoViaMetaInfo;

public final class NTFenvoViaMetaRequestResult extends NTBaseRequestResult<NTFenvoViaMetaRequestParam> {

    private final NTFenvoViaMetaInfo metaInfo;

    public NTFenvoViaMetaRequestResult(@NonNull NTFenvoViaMetaRequestParam requestParam, @NonNull NTFenvoViaMetaInfo metaInfo) {
        super(requestParam);
        this.metaInfo = metaInfo;
    }

    @NonNull
    public final NTFenvoViaMetaInfo getMetaInfo() {
        return metaInfo;
    }
}
