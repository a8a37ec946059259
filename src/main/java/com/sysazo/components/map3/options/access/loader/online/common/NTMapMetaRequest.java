/*
 * Requests map meta data and reduces the JSON body to its integer serial. The serial is wrapped in
 * NTMapMetaResponse and returned together with the cache headers. Any failure in decoding, JSON
 * parsing or number conversion becomes a Volley ParseError instead of a success.
 */
package com.sysazo.components.map3.options.access.loader.online.common;

import com.android.volley.ParseError;
import com.android.volley.Response;
import net.rentarex.NetworkRequest;
import app.network.headers.HeaderProvider;
import app.request.PrioritizedRequest;
import app.request.Request2;

import org.json.JSONObject;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * メタ情報リクエスト.
 */
public class NTMapMetaRequest extends PrioritizedRequest<NTMapMetaRequest.NTMapMetaResponse> {

    private static final String META_SERIAL = "serial";

    public NTMapMetaRequest(
            String url,
            HeaderProvider headers,
            NetworkRequest.SuccessListener<NTMapMetaResponse> listener,
            NetworkRequest.ErrorListener errorListener,
            Request2.OnCancelListener cacheOption
    ) {
        super(url, headers, listener, errorListener, cacheOption);
    }

    @Override
    public Response<NTMapMetaRequest.NTMapMetaResponse> parseNTNetworkResponse(NetworkRequest.CacheHeaderParser response) {
        NTMapMetaResponse metaResponse;
        try {
            // The body is decoded with the charset that HttpHeaderParser.parseCharset derives from the response headers.
            String parsed = new String(response.getDecodedBody(), HttpHeaderParser.parseCharset(response.networkResponse.headers));
            // The serial is read as a string and then converted with parseInt. A value that is not
            // a decimal integer therefore throws and takes the ParseError path.
            String metaSerial = new JSONObject(parsed).getString(META_SERIAL);
            int serial = Integer.parseInt(metaSerial);
            metaResponse = new NTMapMetaResponse(serial);
        } catch (Exception e) {
            return Response.error(new ParseError());
        }
        // parseCacheHeaders supplies the cache entry that is delivered along with the successful
        // result.
        return Response.success(metaResponse, response.parseCacheHeaders());
    }

    /**
     * メタ情報レスポンス
     */
    public static class NTMapMetaResponse {

        private final int mSerial;

        public NTMapMetaResponse(int serial) {
            mSerial = serial;
        }

        /**
         * Returns the serial read from the meta JSON, exposed under the name version.
         */
        public int getVersion() {
            return mSerial;
        }
    }

}
