package app.map.overlay2;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

/**
 * Base for map overlays selected by type. Each subclass keeps its own visibility state and reports
 * it through isVisible.
 */
public abstract class OverlayLayer {
    public final MapOverlayLayerType layerType;

    public abstract void hide(boolean animation);

    public abstract boolean isVisible();

    public abstract void show(boolean moveCamera, boolean animation);

    public OverlayLayer(MapOverlayLayerType mapOverlayLayerType) {
        this.layerType = mapOverlayLayerType;
    }
}
