/*
 * Requests a route shape by id and asks for coordinates in milliseconds through a second query
 * parameter. The raw decoded body bytes go to the success listener without being interpreted. As
 * in the list request, the URL is computed statically before the superclass is built.
 */
package com.sysazo.components.map3.options.access.loader.online.customizedroute;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.ParseError;
import app.network.headers.HeaderProvider;
import net.rentarex.NetworkRequest;
import app.request.PrioritizedRequest;
import app.request.Request2;

import java.io.UnsupportedEncodingException;
import com.android.volley.Response;

public class NTCustomizedRouteShapeRequest extends PrioritizedRequest<byte[]> {

    private static final String URL_PARAM_ID_KEY = "id";
    private static final String URL_PARAM_COORD_UNIT_KEY = "coord-unit";
    private static final String URL_PARAM_COORD_UNIT_VALUE = "millisec";

    public NTCustomizedRouteShapeRequest(String url, String id,
            HeaderProvider requestResultCharsetId, NetworkRequest.SuccessListener<byte[]> successListener,
            NetworkRequest.ErrorListener errorListener, Request2.OnCancelListener requestOption) {
        super(getRequestUrl(url, id), requestResultCharsetId, successListener, errorListener, requestOption);
    }

    private static String getRequestUrl(String url, String id) {
        // A null or empty id leaves the URL unchanged, so coord-unit is only added together with
        // an id.
        if (!TextUtils.isEmpty(id)) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            builder.appendQueryParameter(URL_PARAM_ID_KEY, id);
            builder.appendQueryParameter(URL_PARAM_COORD_UNIT_KEY, URL_PARAM_COORD_UNIT_VALUE);
            // For example, base "…/shape" with id "r1" becomes
            // "…/shape?id=r1&coord-unit=millisec".
            return builder.toString();
        }
        return url;
    }

    @Override
    public Response<byte[]> parseNTNetworkResponse(NetworkRequest.CacheHeaderParser response) {
        try {
            response.getDecodedBody();
            // The bytes are returned as decoded, paired with the cache entry derived from the
            // response headers.
            return Response.success(response.getDecodedBody(), response.parseCacheHeaders());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Response.error(new ParseError());
        }
    }

}
