/*
 * A route request that decodes the response body as UTF-8 text into a CachedResult, along with the
 * response headers and the request's creation time. It is built with no body through
 * TimedRequest's short constructor. A decoding failure is returned as a ParseError response
 * without logging.
 */
package com.sysazo.components.routesearch.search;

import com.android.volley.Cache;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.network.headers.HeaderProvider;

import java.io.UnsupportedEncodingException;

public final class StringRequest extends TimedRequest<CachedResult<String>> {

    public StringRequest(String url, HeaderProvider headerProvider, SuccessListener<CachedResult<String>> listener, ErrorListener errorListener) {
        super(url, headerProvider, listener, errorListener);
    }

    @Override
    public final Response<CachedResult<String>> parseNTNetworkResponse(CacheHeaderParser parser) {
        String result;
        try {
           // The charset-name form of the String constructor declares a checked exception,
           // although UTF-8 is a charset every Java platform supports.
           result = new String(parser.getDecodedBody(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            VolleyError error = new ParseError();
            return Response.error(error);
        }
        CachedResult<String> cachedResult = new CachedResult<>();
        cachedResult.value = result;
        cachedResult.headers = parser.networkResponse.headers;
        cachedResult.timestamp = createdAt;
        Cache.Entry cacheEntry = parser.parseCacheHeaders();
        Response<CachedResult<String>> response = Response.success(cachedResult, cacheEntry);
        return response;
    }
}
