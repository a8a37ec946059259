/*
 * Gathers the JSON entries of a zipped road-regulation response into one NTRoadRegulationResponse,
 * which the constructor creates. For each entry whose name ends in ".json", onParseEntry passes
 * the name without that suffix and the bytes as text to addRequestData. Other entries are ignored.
 * getSuccessResponse returns that same accumulated object.
 */
package com.sysazo.components.map3.options.access.loader.online.roadregulation;

import net.rentarex.NetworkRequest;
import app.network.headers.HeaderProvider;
import app.request.PrioritizedRequestVariant;
import app.request.Request2;
import com.sysazo.components.map3.options.access.loader.online.roadregulation.value.NTRoadRegulationResponse;

public class NTRoadRegulationRequest extends PrioritizedRequestVariant<NTRoadRegulationResponse> {

    private static final String JSON_SUFFIX = ".json";

    /**
     * リクエストID.<br>
     */
    private final long mRequestId;

    /**
     * 通行止めのレスポンスデータ.<br>
     */
    private final NTRoadRegulationResponse mRoadRegulationRequestData;

    /**
     * コンストラクタ.<br>
     *
     * @param requestUrl    リクエストURL
     * @param requestId     リクエストID
     * @param requestParams リクエストパラメータ
     * @param config        コンフィグ
     */
    public NTRoadRegulationRequest(String requestUrl,
                                   long requestId,
                                   HeaderProvider requestParams,
                                   NetworkRequest.SuccessListener<NTRoadRegulationResponse> callback,
                                   NetworkRequest.ErrorListener errerCallback,
                                   Request2.OnCancelListener config) {
        super(requestUrl, requestParams, callback, errerCallback, config);
        mRequestId = requestId;
        mRoadRegulationRequestData = new NTRoadRegulationResponse();
    }

    @Override
    public void onParseStart() {
    }

    @Override
    public boolean onParseEntry(String entryName, byte[] data) {
        if (entryName.endsWith(JSON_SUFFIX)) {
            // replace removes every ".json" in the name; for example, "area/5339.json" becomes
            // "area/5339".
            String trimmedZipEntryName = entryName.replace(JSON_SUFFIX, "");
            // The String constructor without a charset decodes with the platform default charset.
            mRoadRegulationRequestData.addRequestData(trimmedZipEntryName, new String(data));
        }
        // Always true, so no entry, including a skipped one, makes the parse fail.
        return true;
    }

    @Override
    public NTRoadRegulationResponse getSuccessResponse() {
        // The same instance is returned on every call and holds every entry added so far.
        return mRoadRegulationRequestData;
    }

}
