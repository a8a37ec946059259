/*
 * Collects traffic-congestion data from the named entries handed to onParseEntry and sorts each
 * JSON entry by its "_vics" or "_probe" suffix into one response object, which getSuccessResponse
 * returns. The base class drives these callbacks; onParseStart does nothing, so the response only
 * grows across entries.
 */
package com.sysazo.components.map3.options.access.loader.online.trafficcongestion;

import app.network.headers.HeaderProvider;
import net.rentarex.NetworkRequest;
import app.request.PrioritizedRequestVariant;
import app.request.Request2;
import com.sysazo.components.map3.options.access.loader.online.trafficcongestion.value.NTTrafficCongestionResponse;

/**
 * リクエスト管理.
 */
public class NTTrafficCongestionRequest extends PrioritizedRequestVariant<NTTrafficCongestionResponse> {

    private static final String VICS_SUFFIX = "_vics";
    private static final String PROBE_SUFFIX = "_probe";
    private static final String JSON_SUFFIX = ".json";

    /**
     * One response instance per request, shared by every entry; nothing clears it between entries.
     */
    private final NTTrafficCongestionResponse mTrafficCongestionResponse = new NTTrafficCongestionResponse();

    public NTTrafficCongestionRequest(String url, HeaderProvider requestParams,
                                      NetworkRequest.SuccessListener<NTTrafficCongestionResponse> responseListener,
                                      NetworkRequest.ErrorListener errorListener, Request2.OnCancelListener requestOption) {
        super(url, requestParams, responseListener, errorListener, requestOption);
    }

    @Override
    public void onParseStart() {
        // Nothing to do.
    }

    @Override
    public boolean onParseEntry(String fileName, byte[] data) {
        // Example: an entry named 1234_vics.json loses .json, then _vics, and its bytes, decoded
        // with the platform default charset, are stored as VICS data under key 1234; entries that
        // lack .json or either suffix are skipped, yet still return true.
        if (fileName.endsWith(JSON_SUFFIX)) {
            fileName = fileName.replace(JSON_SUFFIX, "");
            if (fileName.endsWith(VICS_SUFFIX)) {
                fileName = fileName.replace(VICS_SUFFIX, "");
                mTrafficCongestionResponse.addVicsRequestData(fileName, new String(data));
            } else if (fileName.endsWith(PROBE_SUFFIX)) {
                fileName = fileName.replace(PROBE_SUFFIX, "");
                mTrafficCongestionResponse.addProbeRequestData(fileName, new String(data));
            }
        }
        return true;
    }

    @Override
    public NTTrafficCongestionResponse getSuccessResponse() {
        return mTrafficCongestionResponse;
    }
}
