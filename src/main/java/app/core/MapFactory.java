package app.core;

import java.util.LinkedHashMap;

import dagger.internal.InstanceFactory;

public final class MapFactory implements InstanceFactory {

    /**
     * Every call returns a new, empty map that keeps insertion order.
     */
    @Override
    public Object create() {
        return new LinkedHashMap<>();
    }
}
