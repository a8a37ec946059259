/*
 * Builds a request whose URL carries a list of mesh codes as one query parameter, and decodes the
 * response body into a String. The static URL helper runs inside the call to the superclass
 * constructor, so the final URL is fixed once the object is built. Parsing reads the charset from
 * the response headers and pairs the text with its cache entry for the success listener.
 */
package com.sysazo.components.map3.options.access.loader.online.customizedroute;

import android.net.Uri;

import com.android.volley.ParseError;
import com.android.volley.Response;
import app.network.headers.HeaderProvider;
import net.rentarex.NetworkRequest;
import app.request.PrioritizedRequest;
import app.request.Request2;

import java.io.UnsupportedEncodingException;
import java.util.List;
import com.android.volley.toolbox.HttpHeaderParser;

public class NTCustomizedRouteInfoListRequest extends PrioritizedRequest<String> {

    private static final String MESH_KEY = "mesh";

    public NTCustomizedRouteInfoListRequest(String url, List<String> mesh,
         HeaderProvider requestResultCharsetId, NetworkRequest.SuccessListener<String> successListener,
         NetworkRequest.ErrorListener errorListener, Request2.OnCancelListener requestOption) {
        super(getRequestUrl(url, mesh), requestResultCharsetId, successListener, errorListener, requestOption);
    }

    private static String getRequestUrl(String url, List<String> mesh) {
        // A null or empty list leaves the URL unchanged, so no "mesh" parameter is sent at all.
        if (mesh != null && !mesh.isEmpty()) {
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            // Mesh codes are joined with '.'
            StringBuilder sb = new StringBuilder();
            for (String meshCode : mesh) {
                sb.append(meshCode).append(".");
            }
            // Removes the trailing '.' left by the loop, so ["533945","533946"] becomes
            // "533945.533946". The list is non-empty here, so there is always a trailing dot to
            // remove.
            sb.deleteCharAt(sb.length() - 1);
            uriBuilder.appendQueryParameter(MESH_KEY, sb.toString());
            return uriBuilder.toString();
        }
        return url;
    }

    @Override
    public Response<String> parseNTNetworkResponse(NetworkRequest.CacheHeaderParser response) {
        String parsed = null;
        try {
            // parseCharset takes the charset from the Content-Type header and falls back to
            // Volley's default when the header names none.
            parsed = new String(response.getDecodedBody(), HttpHeaderParser.parseCharset(response.networkResponse.headers));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name yields a ParseError rather than a success.
            return Response.error(new ParseError());
        }
        return Response.success(parsed, response.parseCacheHeaders());
    }

}
