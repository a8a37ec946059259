package com.sysazo.components.map3.options.access.loader.online.customizedroute;

import android.net.Uri;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.sysazo.components.common.http.NTHttpRequestResultCharsetId;
import com.sysazo.components.common.internal.network.request.NTNetworkRequest.NTHttpResponseListener;
import com.sysazo.components.common.internal.network.request.NTNetworkRequest.NTNetworkErrorListener;
import com.sysazo.components.common.internal.network.request.NTNetworkRequest.NTNetworkResponse;
import com.sysazo.components.map3.network.NTMapNetworkRequest;
import com.sysazo.components.map3.network.NTMapRequestConfig.RequestOption;

import java.io.UnsupportedEncodingException;
import java.util.List;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Request whose result is the response body decoded into a String.
 */
public class NTCustomizedRouteInfoListRequest extends NTMapNetworkRequest<String> {

    private static final String MESH_KEY = "mesh";

    public NTCustomizedRouteInfoListRequest(String url, List<String> mesh,
         NTHttpRequestResultCharsetId requestResultCharsetId, NTHttpResponseListener<String> successListener,
         NTNetworkErrorListener errorListener, RequestOption requestOption) {
        super(getRequestUrl(url, mesh), requestResultCharsetId, successListener, errorListener, requestOption);
    }

    /**
     * Returns url unchanged when mesh is null or empty, so no mesh parameter is sent. Otherwise it
     * appends one parameter, e.g. ["5339","5340"] gives mesh=5339.5340.
     */
    private static String getRequestUrl(String url, List<String> mesh) {
        if (mesh != null && !mesh.isEmpty()) {
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            // Mesh codes are joined with '.'
            StringBuilder sb = new StringBuilder();
            for (String meshCode : mesh) {
                sb.append(meshCode).append(".");
            }
            // Drops the trailing '.' left by the loop. The list is non-empty here, so there is
            // always one to remove.
            sb.deleteCharAt(sb.length() - 1);
            uriBuilder.appendQueryParameter(MESH_KEY, sb.toString());
            return uriBuilder.toString();
        }
        return url;
    }

    @Override
    protected Response<String> parseNTNetworkResponse(NTNetworkResponse response) {
        String parsed = null;
        try {
            // An unknown charset name makes this constructor throw, which is returned as an error
            // result instead of a string.
            parsed = new String(response.getData(), HttpHeaderParser.parseCharset(response.getHeaders()));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError());
        }
        return Response.success(parsed, response.getCacheEntry());
    }

}
