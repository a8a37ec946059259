package com.sysazo.components.map3.options.access.loader.online.trafficcongestion;

import com.sysazo.components.common.request.NTRequestParams;
import com.sysazo.components.common.internal.network.request.listener.NTErrorListener;
import com.sysazo.components.common.internal.network.request.listener.NTResponseListener;
import com.sysazo.components.map3.request.NTBaseRequest;
import com.sysazo.components.map3.request.option.NTRequestOption;
import com.sysazo.components.map3.options.access.loader.online.trafficcongestion.value.NTTrafficCongestionResponse;

/**
 * リクエスト管理.
 */
public class NTTrafficCongestionRequest extends NTBaseRequest<NTTrafficCongestionResponse> {

    private static final String VICS_SUFFIX = "_vics";
    private static final String PROBE_SUFFIX = "_probe";
    private static final String JSON_SUFFIX = ".json";

    /**
     * One response object is filled across all entries and handed back as the success response.
     */
    private final NTTrafficCongestionResponse mTrafficCongestionResponse = new NTTrafficCongestionResponse();

    public NTTrafficCongestionRequest(String url, NTRequestParams requestParams,
                                      NTResponseListener<NTTrafficCongestionResponse> responseListener,
                                      NTErrorListener errorListener, NTRequestOption requestOption) {
        super(url, requestParams, responseListener, errorListener, requestOption);
    }

    @Override
    protected void onParseStart() {
        // Nothing to do.
    }

    /**
     * Sorts each entry by name: "X_vics.json" goes to the VICS data and "X_probe.json" to the
     * probe data, both keyed by "X". Other names are skipped. Returns true for every entry.
     */
    @Override
    protected boolean onParseEntry(String fileName, byte[] data) {
        if (fileName.endsWith(JSON_SUFFIX)) {
            // The ".json" part comes off first because the source suffix sits just before it.
            fileName = fileName.replace(JSON_SUFFIX, "");
            if (fileName.endsWith(VICS_SUFFIX)) {
                fileName = fileName.replace(VICS_SUFFIX, "");
                // new String(data) decodes with the platform default charset.
                mTrafficCongestionResponse.addVicsRequestData(fileName, new String(data));
            } else if (fileName.endsWith(PROBE_SUFFIX)) {
                fileName = fileName.replace(PROBE_SUFFIX, "");
                mTrafficCongestionResponse.addProbeRequestData(fileName, new String(data));
            }
        }
        return true;
    }

    @Override
    protected NTTrafficCongestionResponse getSuccessResponse() {
        return mTrafficCongestionResponse;
    }
}
