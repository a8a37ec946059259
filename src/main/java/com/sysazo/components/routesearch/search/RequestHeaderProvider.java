/*
 * Builds the headers for a route request by merging the search client's configured request headers
 * with the extra map given at construction, into a new HashMap on each call.
 */
package com.sysazo.components.routesearch.search;

import app.network.headers.HeaderProvider;

import java.util.HashMap;
import java.util.Map;

public final class RequestHeaderProvider implements HeaderProvider {
    public final OnlineRouteSearch client;
    public final Map headers;

    public RequestHeaderProvider(OnlineRouteSearch onlineRouteSearch, Map map) {
        this.client = onlineRouteSearch;
        this.headers = map;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The config's headers go in first.
        Map requestHeaders = this.client.context.getRequestHeaders();
        if (requestHeaders != null) {
            hashMap.putAll(requestHeaders);
        }
        Map map = this.headers;
        if (map != null) {
            // This map is added second, so for a key present in both, its value replaces the
            // configured one; either source may be null and is then skipped.
            hashMap.putAll(map);
        }
        return hashMap;
    }
}
