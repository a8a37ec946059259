package app.map5;

import indoor.IndoorLoader;

/**
 * Lets the indoor loader ask the renderer that made it for a redraw when a mesh arrives.
 */
public final class DrawCallbackAdapter implements IndoorLoader.Callback {
    public final MapRenderer owner;

    public DrawCallbackAdapter(MapRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onMeshLoaded() {
        owner.resetControl();
    }
}
