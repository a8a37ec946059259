package app.map5;

import app.map.layer.ProjectionHolder;

/**
 * Lets a ProjectionHolder reach the renderer that made it.
 */
public final class GlCallbackAdapter implements ProjectionHolder.Host {
    public final MapRenderer owner;

    public GlCallbackAdapter(MapRenderer owner) {
        this.owner = owner;
    }
}
