package com.sysazo.components.map3.options.access.loader.online.common;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;
import net.rentarex.NetworkRequest;
import app.network.headers.HeaderProvider;
import app.request.PrioritizedRequest;
import app.request.Request2;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import com.android.volley.toolbox.HttpHeaderParser;

public class NTMapSpecRequest extends PrioritizedRequest<String> {

    private static final String META_SERIAL = "serial";

    public NTMapSpecRequest(
            String url,
            HeaderProvider headers,
            NetworkRequest.SuccessListener<String> listener,
            NetworkRequest.ErrorListener errorListener,
            Request2.OnCancelListener cacheOption
    ) {
        super(url, headers, listener, errorListener, cacheOption);
    }

    @Override
    public Response<String> parseNTNetworkResponse(NetworkRequest.CacheHeaderParser response) {
        try {
            // The charset comes from HttpHeaderParser.parseCharset applied to the response headers.
            final String parsed = new String(response.getDecodedBody(), HttpHeaderParser.parseCharset(response.networkResponse.headers));
            return Response.success(parsed, response.parseCacheHeaders());
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError());
        }
    }

    public static class NTMapSpecResponse {

        /**
         * Marks a serial that was never read. Gson runs the class's default constructor, so a JSON
         * without serial leaves this value in place.
         */
        public static final int UNKNOWN_SERIAL = Integer.MIN_VALUE;

        @SerializedName(META_SERIAL)
        private int mSerial = UNKNOWN_SERIAL;

        @SerializedName("copyright")
        private Map<String, List<String>> mCopyright;

        public int getMapSpecSerial() {
            return mSerial;
        }

        public Map<String, List<String>> getMapSpecCopyright() {
            return mCopyright;
        }
    }
}
