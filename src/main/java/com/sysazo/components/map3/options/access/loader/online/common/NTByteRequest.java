/*
 * Prioritized request that hands back the raw response body as bytes, together with cache metadata
 * taken from the response headers.
 */
package com.sysazo.components.map3.options.access.loader.online.common;

import app.network.headers.HeaderProvider;

import app.request.PrioritizedRequest;
import app.request.Request2;

import net.rentarex.NetworkRequest;

import com.android.volley.Cache;
import com.android.volley.ParseError;
import com.android.volley.Response;

public class NTByteRequest extends PrioritizedRequest<byte[]> {
    public NTByteRequest(String url, HeaderProvider headerProvider, NetworkRequest.SuccessListener<byte[]> listener, NetworkRequest.ErrorListener errorListener, Request2.OnCancelListener onCancelListener) {
        super(url, headerProvider, listener, errorListener, onCancelListener);
    }

    @Override
    public Response<byte[]> parseNTNetworkResponse(NetworkRequest.CacheHeaderParser response) {
        byte[] result = null;
        Cache.Entry cacheEntry = null;
        // Any exception while decoding the body becomes a ParseError response, and the cache
        // headers are then never read.
        try {
            result = response.getDecodedBody();
        } catch (Exception e) {
            return Response.error(new ParseError());
        }
        cacheEntry = response.parseCacheHeaders();
        // The byte array is returned exactly as decoded, with no charset or content checks.
        return Response.success(result, cacheEntry);
    }
}
