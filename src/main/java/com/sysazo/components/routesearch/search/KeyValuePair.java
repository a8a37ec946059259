/*
 * A serializable pair of final strings; TransitSegment copies each pair into a new instance.
 */
package com.sysazo.components.routesearch.search;

import java.io.Serializable;

public final class KeyValuePair implements Serializable {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
