package com.sysazo.components.map3.options.access.loader.online.satellite;

import com.android.volley.ParseError;
import com.sysazo.components.common.internal.network.core.NTNetworkTypes.ErrorListener;
import com.sysazo.components.common.internal.network.core.NTNetworkTypes.NetworkResponse;
import com.sysazo.components.common.internal.network.core.NTNetworkTypes.ResponseListener;
import com.sysazo.components.common.query.NTRequestParam;
import com.sysazo.components.map3.request.NTRequestOptions.Config;
import com.sysazo.components.map3.request.NTVolleyRequest;

import java.io.UnsupportedEncodingException;
import com.android.volley.Response;

/**
 * 衛星画像リクエストクラス.<br>
 */
public class NTMapSatelliteImageRequest extends NTVolleyRequest<byte[]> {

    /**
     * コンストラクタ.<br>
     */
    public NTMapSatelliteImageRequest(String requestUrl,
                                      NTRequestParam requestParams,
                                      ResponseListener<byte[]> callback,
                                      ErrorListener errerCallback,
                                      Config config) {
        super(requestUrl, requestParams, callback, errerCallback, config);
    }

    /**
     * The body bytes are passed on unchanged together with the cache entry of the response.
     */
    @Override
    protected Response<byte[]> parseNTNetworkResponse(NetworkResponse response) {
        // An UnsupportedEncodingException is ignored and control falls through to the return after
        // the try block, which wraps a new n instead.
        try {
            return Response.success(response.getData(), response.getCacheEntry());
        } catch (UnsupportedEncodingException e) {
        }
        return Response.error(new ParseError());
    }

}
