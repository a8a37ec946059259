/*
 * Fetches palette data and returns the decoded body bytes unchanged, together with the cache
 * headers, as the response. A palette name is only stored and exposed through getPaletteName. The
 * shorter constructor delegates with an empty name.
 */
package com.sysazo.components.map3.options.access.loader.online.common;

import android.content.Context;

import com.android.volley.ParseError;
import net.rentarex.NetworkRequest;
import app.network.headers.HeaderProvider;
import app.request.PrioritizedRequest;
import app.request.Request2;

import java.io.UnsupportedEncodingException;
import com.android.volley.Response;

/**
 * 地図のパレットデータリクエスト
 */
public class NTMapPaletteRequest extends PrioritizedRequest<byte[]> {

    private final Context mContext;
    private final String mPaletteName;

    public NTMapPaletteRequest(
            Context context,
            String url,
            HeaderProvider headers,
            NetworkRequest.SuccessListener<byte[]> listener,
            NetworkRequest.ErrorListener errorListener,
            Request2.OnCancelListener cacheOption
    ) {
        this(context, url, "", headers, listener, errorListener, cacheOption);
    }

    public NTMapPaletteRequest(
            Context context,
            String url,
            String paletteName,
            HeaderProvider headers,
            NetworkRequest.SuccessListener<byte[]> listener,
            NetworkRequest.ErrorListener errorListener,
            Request2.OnCancelListener cacheOption
    ) {
        super(url, headers, listener, errorListener, cacheOption);
        mContext = context;
        mPaletteName = paletteName;
    }

    public String getPaletteName() {
        return mPaletteName;
    }

    @Override
    public Response<byte[]> parseNTNetworkResponse(NetworkRequest.CacheHeaderParser response) {
        final byte[] content;
        try {
            // A body that fails to decode becomes a ParseError rather than a success.
            content = response.getDecodedBody();
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError());
        }
        // 中身が無い場合にはnullにして返す
        if (content == null) {
            // An absent body is reported as a success carrying null. This return comes before the
            // cancel check, so it happens even for a cancelled request.
            return Response.success(null, response.parseCacheHeaders());
        }
        // A request cancelled by the time parsing ends yields a ParseError instead of delivering
        // its content.
        if (super.isCanceled()) {
            return Response.error(new ParseError());
        }
        return Response.success(content, response.parseCacheHeaders());
    }

}
