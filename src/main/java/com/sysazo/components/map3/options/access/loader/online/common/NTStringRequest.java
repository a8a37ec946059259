/*
 * Prioritized request that returns the response body as text, decoded with the charset named in
 * the response headers, plus cache metadata from those headers.
 */
package com.sysazo.components.map3.options.access.loader.online.common;

import app.network.headers.HeaderProvider;

import app.request.PrioritizedRequest;
import app.request.Request2;

import net.rentarex.NetworkRequest;

import com.android.volley.Cache;
import com.android.volley.ParseError;
import com.android.volley.Response;

import com.android.volley.toolbox.HttpHeaderParser;

public class NTStringRequest extends PrioritizedRequest<String> {

    public NTStringRequest(String url, HeaderProvider headerProvider, NetworkRequest.SuccessListener<String> successListener, NetworkRequest.ErrorListener errorListener, Request2.OnCancelListener onCancelListener) {
        super(url, headerProvider, successListener, errorListener, onCancelListener);
    }

    @Override
    public Response<String> parseNTNetworkResponse(NetworkRequest.CacheHeaderParser response) {
        String result = null;
        Cache.Entry cacheEntry = null;
        // An unsupported charset or a decoding failure is caught here and reported as a
        // ParseError, skipping the cache-header parse.
        try {
            result =
                    new String(response.getDecodedBody(), HttpHeaderParser.parseCharset(response.networkResponse.headers));
        } catch (Exception e) {
            return Response.error(new ParseError());
        }
        // Cache headers are read only after the body has been converted, so they come with
        // successful results only.
        cacheEntry = response.parseCacheHeaders();
        return Response.success(result, cacheEntry);
    }
}
