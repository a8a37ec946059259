package app.map5;

import app.map.layer.LayerBinding;

/**
 * Lets a LayerBinding's users reach the renderer that made it.
 */
public final class GlCallbackAdapterB implements LayerBinding.Callback {
    public final MapRenderer owner;

    public GlCallbackAdapterB(MapRenderer owner) {
        this.owner = owner;
    }
}
