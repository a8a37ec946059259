package com.sysazo.components.routesearch.guidance;

import java.util.Map;

import app.network.headers.HeaderProvider;
import app.network.headers.RouteRequestContext;

/**
 * リクエストのヘッダを提供するクラス
 */
public final class HeadersProvider implements HeaderProvider {

    public final FixMediaLoader owner;

    @Override
    public final Map<String, String> getHeaders() {
        // Reads the headers from owner.request anew on every call.
        return this.owner.request.getRequestHeaders();
    }

    public HeadersProvider(final FixMediaLoader owner) {
        this.owner = owner;
    }
}
