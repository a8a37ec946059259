/*
 * Pairs a main-data request parameter with the main info returned for it. The parameter goes to
 * the base result class and the info is held for getMainInfo; both are annotated non-null and
 * stored unchanged.
 */
package com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request;

import androidx.annotation.NonNull;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.NTFenvoViaMainInfo;

public final class NTFenvoViaMainRequestResult extends NTBaseRequestResult<NTFenvoViaMainRequestParam> {

    private final NTFenvoViaMainInfo mainInfo;

    public NTFenvoViaMainRequestResult(@NonNull NTFenvoViaMainRequestParam requestParam, @NonNull NTFenvoViaMainInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }

    @NonNull
    public final NTFenvoViaMainInfo getMainInfo() {
        return mainInfo;
    }
}
