/*
 * Pairs a request id with the result of a FenvoVia main request, whose null is rejected. It
 * exposes the mesh name from the result's request parameters and the main info the result carries.
 */
package com.sysazo.components.map3.render.manager.fenvovia.type;

import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.NTFenvoViaMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.fenvovia.request.NTFenvoViaMainRequestResult;

import kotlin.jvm.internal.Intrinsics;

public final class NTFenvoViaLoadTask {
    private final long requestId;
    private final NTFenvoViaMainRequestResult result;

    public NTFenvoViaLoadTask(long requestId, NTFenvoViaMainRequestResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.requestId = requestId;
        this.result = result;
    }

    public final long getRequestId() {
        return this.requestId;
    }

    /**
     * Reads through the result and its request parameters on each call; nothing is copied into
     * this task.
     */
    public final String getMeshName() {
        return this.result.getRequestParam().getMeshName();
    }

    public final NTFenvoViaMainInfo getMainInfo() {
        return this.result.getMainInfo();
    }
}
