/*
 * Wraps a single MapRenderer reference in a final field.
 */
package app.map.layer;

import app.map5.MapRenderer;

public final class MapHandle {
    public final MapRenderer map;

    public MapHandle(MapRenderer map) {
        this.map = map;
    }
}
