package com.sysazo.components.map3.options.access.loader.online.satellite;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.sysazo.components.common.internal.network.core.NTNetworkTypes.ErrorListener;
import com.sysazo.components.common.internal.network.core.NTNetworkTypes.NetworkResponse;
import com.sysazo.components.common.internal.network.core.NTNetworkTypes.ResponseListener;
import com.sysazo.components.common.query.NTRequestParam;
import com.sysazo.components.map3.request.NTRequestOptions.Config;
import com.sysazo.components.map3.request.NTVolleyRequest;

import java.io.UnsupportedEncodingException;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * 衛星画像仕様リクエストクラス.<br>
 */
public class NTMapSatelliteSpecRequest extends NTVolleyRequest<String> {

    /**
     * コンストラクタ.<br>
     */
    public NTMapSatelliteSpecRequest(String requestUrl,
                                     NTRequestParam params,
                                     ResponseListener<String> callback,
                                     ErrorListener errerCallback,
                                     Config config) {
        super(requestUrl, params, callback,errerCallback, config);
    }

    @Override
    protected Response<String> parseNTNetworkResponse(NetworkResponse response) {
        try {
            // The body is decoded with the charset name g.a returns for the response headers; an
            // unsupported name falls through to the return below.
            return Response.success(new String(
                    response.getData(), HttpHeaderParser.parseCharset(response.getHeaders())), response.getCacheEntry());
        } catch (UnsupportedEncodingException e) {
        }
        return Response.error(new ParseError());
    }

}
