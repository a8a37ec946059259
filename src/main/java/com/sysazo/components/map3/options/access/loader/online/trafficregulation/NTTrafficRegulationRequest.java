package com.sysazo.components.map3.options.access.loader.online.trafficregulation;

import com.sysazo.components.common.request.NTRequestParams;
import com.sysazo.components.common.internal.network.request.listener.NTErrorListener;
import com.sysazo.components.common.internal.network.request.listener.NTResponseListener;
import com.sysazo.components.map3.request.NTBaseRequest;
import com.sysazo.components.map3.request.option.NTRequestOption;
import com.sysazo.components.map3.options.access.loader.online.trafficregulation.value.NTTrafficRegulationResponse;

/**
 * リクエスト管理.
 */
public class NTTrafficRegulationRequest extends NTBaseRequest<NTTrafficRegulationResponse> {

    private static final String VICS_SUFFIX = "_vics";
    private static final String PROBE_SUFFIX = "_probe";
    private static final String JSON_SUFFIX = ".json";

    /**
     * One response object is filled across all entries and returned as the success response.
     */
    private final NTTrafficRegulationResponse mTrafficRegulationRequestData = new NTTrafficRegulationResponse();

    public NTTrafficRegulationRequest(String url, NTRequestParams requestParams,
                                      NTResponseListener<NTTrafficRegulationResponse> responseListener,
                                      NTErrorListener errorListener, NTRequestOption requestOption) {
        super(url, requestParams, responseListener, errorListener, requestOption);
    }

    @Override
    protected void onParseStart() {
        // Nothing to do.
    }

    /**
     * Both "X_vics.json" and "X_probe.json" are stored under key "X" through the same call, so the
     * source is not kept. Names without ".json" or either suffix are skipped. Returns true for
     * every entry.
     */
    @Override
    protected boolean onParseEntry(String fileName, byte[] data) {
        if (fileName.endsWith(JSON_SUFFIX)) {
            // The ".json" part comes off first because the source suffix sits just before it.
            fileName = fileName.replace(JSON_SUFFIX, "");
            if (fileName.endsWith(VICS_SUFFIX)) {
                fileName = fileName.replace(VICS_SUFFIX, "");
                mTrafficRegulationRequestData.addRequestData(fileName, new String(data));
            } else if (fileName.endsWith(PROBE_SUFFIX)) {
                fileName = fileName.replace(PROBE_SUFFIX, "");
                mTrafficRegulationRequestData.addRequestData(fileName, new String(data));
            }
        }
        return true;
    }

    @Override
    protected NTTrafficRegulationResponse getSuccessResponse() {
        return mTrafficRegulationRequestData;
    }
}
