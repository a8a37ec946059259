/*
 * Holds a map renderer paired with a callback; both fields are public and can be reassigned.
 */
package app.map.layer;

import app.map5.MapRenderer;

public final class LayerBinding {

    public MapRenderer map;
    public Callback callback;

    public LayerBinding(MapRenderer map, Callback callback) {
        this.map = map;
        this.callback = callback;
    }

    public interface Callback {
    }
}
