/*
 * Holds one cached value with its headers and a timestamp.
 */
package com.sysazo.components.routesearch.search;

import java.util.Map;

public final class CachedResult<T> {

    public T value = null;

    public Map<String, String> headers = null;

    public long timestamp = 0;

}
