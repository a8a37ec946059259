/*
 * Defines a prioritized request whose result is the raw decoded response body as bytes, delivered
 * together with the cache entry that parseCacheHeaders builds. When getDecodedBody throws
 * UnsupportedEncodingException, the result is a Volley error that wraps a new ParseError instead
 * of a success.
 */
package com.sysazo.components.map3.options.access.loader.online.satellite;

import com.android.volley.ParseError;
import net.rentarex.NetworkRequest;
import app.network.headers.HeaderProvider;
import app.request.Request2;
import app.request.PrioritizedRequest;

import java.io.UnsupportedEncodingException;
import com.android.volley.Response;

/**
 * 衛星画像リクエストクラス.<br>
 */
public class NTMapSatelliteImageRequest extends PrioritizedRequest<byte[]> {

    /**
     * コンストラクタ.<br>
     */
    public NTMapSatelliteImageRequest(String requestUrl,
                                      HeaderProvider requestParams,
                                      NetworkRequest.SuccessListener<byte[]> callback,
                                      NetworkRequest.ErrorListener errerCallback,
                                      Request2.OnCancelListener config) {
        // Passes every argument unchanged to PrioritizedRequest; this class adds only the response
        // parsing.
        super(requestUrl, requestParams, callback, errerCallback, config);
    }

    @Override
    public Response<byte[]> parseNTNetworkResponse(NetworkRequest.CacheHeaderParser response) {
        // An UnsupportedEncodingException is ignored and control falls through to the return after
        // the try block, which wraps a new ParseError instead.
        try {
            return Response.success(response.getDecodedBody(), response.parseCacheHeaders());
        } catch (UnsupportedEncodingException e) {
        }
        return Response.error(new ParseError());
    }

}
