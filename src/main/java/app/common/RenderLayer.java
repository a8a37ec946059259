/*
 * Pairs a Vector2 layer with an integer order, both public and mutable.
 */
package app.common;

import app.geometry.Vector2;

public final class RenderLayer {
    public Vector2 layer;
    public int order;

    public RenderLayer(Vector2 vector2, int order) {
        layer = vector2;
        this.order = order;
    }

    static {
        new Vector2();
    }
}
