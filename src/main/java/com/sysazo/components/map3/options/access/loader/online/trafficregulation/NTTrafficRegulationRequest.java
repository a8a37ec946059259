/*
 * Collects traffic-regulation data from the named entries handed to onParseEntry into one response
 * that getSuccessResponse returns. JSON entries ending in "_vics" or "_probe" both go to the same
 * addRequestData call, keyed by the name with both suffixes removed, so the two sources are not
 * kept apart here. onParseStart does nothing, so data only accumulates.
 */
package com.sysazo.components.map3.options.access.loader.online.trafficregulation;

import app.network.headers.HeaderProvider;
import net.rentarex.NetworkRequest;
import app.request.PrioritizedRequestVariant;
import app.request.Request2;
import com.sysazo.components.map3.options.access.loader.online.trafficregulation.value.NTTrafficRegulationResponse;

/**
 * リクエスト管理.
 */
public class NTTrafficRegulationRequest extends PrioritizedRequestVariant<NTTrafficRegulationResponse> {

    private static final String VICS_SUFFIX = "_vics";
    private static final String PROBE_SUFFIX = "_probe";
    private static final String JSON_SUFFIX = ".json";

    /**
     * One response per request, shared by every entry and never reset here.
     */
    private final NTTrafficRegulationResponse mTrafficRegulationRequestData = new NTTrafficRegulationResponse();

    public NTTrafficRegulationRequest(String url, HeaderProvider requestParams,
                                      NetworkRequest.SuccessListener<NTTrafficRegulationResponse> responseListener,
                                      NetworkRequest.ErrorListener errorListener, Request2.OnCancelListener requestOption) {
        super(url, requestParams, responseListener, errorListener, requestOption);
    }

    @Override
    public void onParseStart() {
        // Nothing to do.
    }

    @Override
    public boolean onParseEntry(String fileName, byte[] data) {
        // Example: 1234_probe.json becomes key 1234 with the bytes decoded in the platform default
        // charset; any other name is skipped but still returns true.
        if (fileName.endsWith(JSON_SUFFIX)) {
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
    public NTTrafficRegulationResponse getSuccessResponse() {
        return mTrafficRegulationRequestData;
    }
}
