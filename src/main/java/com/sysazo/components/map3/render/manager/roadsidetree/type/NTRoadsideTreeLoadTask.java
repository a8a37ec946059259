/*
 * Pairs a request id with the result of a roadside tree main-data request, reading the main info
 * and mesh name from that result on each call.
 */
package com.sysazo.components.map3.render.manager.roadsidetree.type;

import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.NTRoadsideTreeMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMainRequestResult;

import kotlin.jvm.internal.Intrinsics;

public final class NTRoadsideTreeLoadTask {

    /**
     * Stored as given and never compared with anything in the result.
     */
    private final long requestId;
    private final NTRoadsideTreeMainRequestResult result;

    public NTRoadsideTreeLoadTask(long requestId, NTRoadsideTreeMainRequestResult result) {
        // Only the result is checked for null; the id is a primitive.
        Intrinsics.checkNotNullParameter(result, "result");
        this.requestId = requestId;
        this.result = result;
    }

    public final NTRoadsideTreeMainInfo getInfo() {
        return this.result.getMainInfo();
    }

    public final String getMeshName() {
        // The mesh name comes from the request parameters behind the result, not from the main
        // info.
        return this.result.getRequestParam().getMeshName();
    }

    public final long getRequestId() {
        return this.requestId;
    }

    public final NTRoadsideTreeMainRequestResult getResult() {
        return this.result;
    }
}
