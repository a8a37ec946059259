/*
 * A route request whose successful response reaches the listener as an InputStream over the
 * decoded body bytes. The stream is wrapped in a CachedResult together with the request's creation
 * time and the response headers. The body-less constructor passes method 1 and the body
 * constructor passes 2, which TimedRequest turns into 0 and 1 for the superclass. A body that
 * cannot be decoded is logged and returned as a ParseError response, so the error listener gets
 * it.
 */
package com.sysazo.components.routesearch.search;

import com.android.volley.Cache;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.network.headers.HeaderProvider;
import app.util3.AppUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * [経路]InputStream型のネットワークレスポンスを返す経路検索リクエストを表すクラスです。
 */
public final class StreamRequest extends TimedRequest<CachedResult<InputStream>> {

    public static final String TAG = StreamRequest.class.getSimpleName();

    public StreamRequest(String url, HeaderProvider headerProvider, SuccessListener<CachedResult<InputStream>> listener, ErrorListener errorListener) {
        super(url, null, 1, headerProvider, listener, errorListener);
    }

    public StreamRequest(String url, byte[] body, HeaderProvider headerProvider, SuccessListener listener, ErrorListener errorListener) {
        super(url, body, 2, headerProvider, listener, errorListener);
    }

    @Override
    public final Response<CachedResult<InputStream>> parseNTNetworkResponse(CacheHeaderParser parser) {
        final byte[] result;
        try {
            // Decoding the body can throw UnsupportedEncodingException, which is the only failure
            // handled here.
            result = parser.getDecodedBody();
        } catch (final UnsupportedEncodingException e) {
            AppUtils.logWarningWithException(TAG, e);
            final VolleyError error = new ParseError();
            return Response.error(error);
        }
        // ByteArrayInputStream reads straight from the decoded array, so the whole body stays in
        // memory for as long as the stream is held.
        final InputStream fileStream = new ByteArrayInputStream(result);
        final CachedResult<InputStream> cachedResult = new CachedResult<>();
        cachedResult.value = fileStream;
        // The timestamp is the request's creation time, not the time the response arrived.
        cachedResult.timestamp = createdAt;
        cachedResult.headers = parser.networkResponse.headers;
        // The cache entry built from the response headers is handed to Volley with the result, so
        // the response can be cached under those rules.
        final Cache.Entry cacheEntry = parser.parseCacheHeaders();
        final Response<CachedResult<InputStream>> response = Response.success(cachedResult, cacheEntry);
        return response;
    }
}
