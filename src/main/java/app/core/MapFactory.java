/*
 * Supplies Gson with fresh LinkedHashMap instances, so deserialized maps keep their key insertion
 * order.
 */
package app.core;

import java.util.LinkedHashMap;

import com.google.gson.internal.ObjectConstructor;

public final class MapFactory implements ObjectConstructor {

    @Override
    public Object construct() {
        return new LinkedHashMap<>();
    }
}
