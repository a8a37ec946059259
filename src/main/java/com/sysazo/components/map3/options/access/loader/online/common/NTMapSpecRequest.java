package com.sysazo.components.map3.options.access.loader.online.common;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.google.gson.annotations.SerializedName;
import com.sysazo.components.common.internal.network.request.NTNetwork;
import com.sysazo.components.common.request.NTRequestHeader;
import com.sysazo.components.map3.request.NTMapRequest;
import com.sysazo.components.map3.request.NTMapRequestOption;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * The decoded body is returned unchanged as a String. NTMapSpecResponse describes its JSON fields
 * for Gson.
 */
public class NTMapSpecRequest extends NTMapRequest<String> {

    private static final String META_SERIAL = "serial";

    public NTMapSpecRequest(
            String url,
            NTRequestHeader headers,
            NTNetwork.NTResponseListener<String> listener,
            NTNetwork.NTErrorListener errorListener,
            NTMapRequestOption.CacheOption cacheOption
    ) {
        super(url, headers, listener, errorListener, cacheOption);
    }

    @Override
    protected Response<String> parseNTNetworkResponse(NTNetwork.NTNetworkResponse response) {
        try {
            // The charset comes from g.a applied to the response headers.
            final String parsed = new String(response.getData(), HttpHeaderParser.parseCharset(response.getHeaders()));
            return Response.success(parsed, response.getCacheEntry());
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError());
        }
    }

    public static class NTMapSpecResponse {

        /**
         * mSerial keeps this value when the JSON has no "serial" field. Compare against it to
         * detect that case.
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
