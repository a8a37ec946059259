package com.sysazo.components.map3.options.access.loader.online.customizedroute;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.ParseError;
import com.sysazo.components.common.http.NTHttpRequestResultCharsetId;
import com.sysazo.components.common.internal.network.request.NTNetworkRequest.NTHttpResponseListener;
import com.sysazo.components.common.internal.network.request.NTNetworkRequest.NTNetworkErrorListener;
import com.sysazo.components.common.internal.network.request.NTNetworkRequest.NTNetworkResponse;
import com.sysazo.components.map3.network.NTMapNetworkRequest;
import com.sysazo.components.map3.network.NTMapRequestConfig.RequestOption;

import java.io.UnsupportedEncodingException;
import com.android.volley.Response;

/**
 * Request whose result is the raw response body bytes, with no charset decoding.
 */
public class NTCustomizedRouteShapeRequest extends NTMapNetworkRequest<byte[]> {

    private static final String URL_PARAM_ID_KEY = "id";
    private static final String URL_PARAM_COORD_UNIT_KEY = "coord-unit";
    private static final String URL_PARAM_COORD_UNIT_VALUE = "millisec";

    public NTCustomizedRouteShapeRequest(String url, String id,
            NTHttpRequestResultCharsetId requestResultCharsetId, NTHttpResponseListener<byte[]> successListener,
            NTNetworkErrorListener errorListener, RequestOption requestOption) {
        super(getRequestUrl(url, id), requestResultCharsetId, successListener, errorListener, requestOption);
    }

    /**
     * Both id and coord-unit are appended only when id is non-empty, e.g. id "r1" gives
     * ?id=r1&coord-unit=millisec. A null or "" id returns url unchanged, without coord-unit
     * either.
     */
    private static String getRequestUrl(String url, String id) {
        if (!TextUtils.isEmpty(id)) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            builder.appendQueryParameter(URL_PARAM_ID_KEY, id);
            builder.appendQueryParameter(URL_PARAM_COORD_UNIT_KEY, URL_PARAM_COORD_UNIT_VALUE);
            return builder.toString();
        }
        return url;
    }

    @Override
    protected Response<byte[]> parseNTNetworkResponse(NTNetworkResponse response) {
        try {
            response.getData();
            // The body bytes are passed through as they are, together with the cache entry.
            return Response.success(response.getData(), response.getCacheEntry());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Response.error(new ParseError());
        }
    }

}
