package com.sysazo.components.map3.options.access.loader.online.roadregulation;

import com.sysazo.components.common.internal.network.core.NTNetworkTypes.ErrorListener;
import com.sysazo.components.common.internal.network.core.NTNetworkTypes.ResponseListener;
import com.sysazo.components.common.query.NTRequestParam;
import com.sysazo.components.map3.request.NTBaseRequest;
import com.sysazo.components.map3.request.NTRequestOptions.Config;
import com.sysazo.components.map3.options.access.loader.online.roadregulation.value.NTRoadRegulationResponse;

public class NTRoadRegulationRequest extends NTBaseRequest<NTRoadRegulationResponse> {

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
                                   NTRequestParam requestParams,
                                   ResponseListener<NTRoadRegulationResponse> callback,
                                   ErrorListener errerCallback,
                                   Config config) {
        super(requestUrl, requestParams, callback, errerCallback, config);
        mRequestId = requestId;
        // One response object is created per request and filled entry by entry, so
        // getSuccessResponse hands back everything parsed so far.
        mRoadRegulationRequestData = new NTRoadRegulationResponse();
    }

    @Override
    protected void onParseStart() {
    }

    @Override
    protected boolean onParseEntry(String entryName, byte[] data) {
        // Only .json entries are kept; every entry counts as success, so this parser never reports
        // a failure.
        if (entryName.endsWith(JSON_SUFFIX)) {
            // replace strips every ".json" in the name; for example "a/b.json" becomes the key
            // "a/b".
            String trimmedZipEntryName = entryName.replace(JSON_SUFFIX, "");
            // The bytes are decoded with the platform default charset.
            mRoadRegulationRequestData.addRequestData(trimmedZipEntryName, new String(data));
        }
        return true;
    }

    @Override
    protected NTRoadRegulationResponse getSuccessResponse() {
        return mRoadRegulationRequestData;
    }

}
