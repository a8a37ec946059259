/*
 * Defines a prioritized request whose result is the response body as text, delivered together with
 * the cache entry from parseCacheHeaders. The body is decoded with the charset that Volley's
 * HttpHeaderParser.parseCharset reads from the response headers.
 */
package com.sysazo.components.map3.options.access.loader.online.satellite;

import com.android.volley.ParseError;
import com.android.volley.Response;
import net.rentarex.NetworkRequest;
import app.network.headers.HeaderProvider;
import app.request.Request2;
import app.request.PrioritizedRequest;

import java.io.UnsupportedEncodingException;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * 衛星画像仕様リクエストクラス.<br>
 */
public class NTMapSatelliteSpecRequest extends PrioritizedRequest<String> {

    /**
     * コンストラクタ.<br>
     */
    public NTMapSatelliteSpecRequest(String requestUrl,
                                     HeaderProvider params,
                                     NetworkRequest.SuccessListener<String> callback,
                                     NetworkRequest.ErrorListener errerCallback,
                                     Request2.OnCancelListener config) {
        super(requestUrl, params, callback,errerCallback, config);
    }

    @Override
    public Response<String> parseNTNetworkResponse(NetworkRequest.CacheHeaderParser response) {
        try {
            // parseCharset picks the charset from the Content-Type header and falls back to
            // Volley's default when none is named.
            return Response.success(new String(
                    response.getDecodedBody(), HttpHeaderParser.parseCharset(response.networkResponse.headers)), response.parseCacheHeaders());
        } catch (UnsupportedEncodingException e) {
        }
        // Reached when the header names a charset the String constructor doesn't support, which
        // yields a ParseError instead of a success.
        return Response.error(new ParseError());
    }

}
