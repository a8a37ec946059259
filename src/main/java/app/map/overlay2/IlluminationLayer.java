/*
 * Drives the illumination overlay by toggling visibility on one lazily built condition object.
 * show marks it visible and, when the camera should move, registers the condition with the
 * renderer's illumination manager and animates the camera to the ZOOM_0 scale. hide marks it
 * invisible and clears its spot filter. isVisible reads the flag back from the same condition, so
 * the condition is the only place the layer's state lives.
 */
package app.map.overlay2;

import app.animation.InterpolatorSpec;
import kotlin.LazyKt;
import app.map3.GeoFix;
import app.brasatec.MapViewFacade;
import app.map4.ZoomLevel;

import com.sysazo.components.map3.render.manager.illumination.NTIlluminationCondition;
import com.sysazo.components.map3.render.manager.illumination.NTIlluminationManager;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import kotlin.Lazy;

/**
 * Illumination overlay. The condition is built on first use, so even calling isVisible before
 * show creates it.
 */
public final class IlluminationLayer extends OverlayLayer {
    public static final Companion Companion = new Companion();
    public final MapViewFacade mapView;
    /**
     * Holds the condition until the first getValue, which calls IlluminationConditionFactory once;
     * later calls return the same object.
     */
    public final Lazy condition;

    public IlluminationLayer(MapViewFacade mapView) {
        super(MapOverlayLayerType.ILLUMINATION);
        this.mapView = mapView;
        this.condition = LazyKt.lazy(IlluminationConditionFactory.instance);
    }

    public final NTIlluminationCondition getCondition() {
        return (NTIlluminationCondition) this.condition.getValue();
    }

    @Override
    public void show(boolean moveCamera, boolean animation) {
        getCondition().setVisible(true);
        if (moveCamera) {
            NTIlluminationCondition illuminationCondition = getCondition();
            // The illumination manager is only reachable through the renderer's registry by name.
            NTIlluminationManager manager = (NTIlluminationManager) this.mapView.mapView.mapState.engine.managers.get("NTIlluminationManager");
            // A missing manager is skipped; the condition still becomes visible and the camera
            // still moves.
            if (manager != null) {
                manager.setCondition(illuminationCondition);
            }
            this.mapView.applyCameraUpdate(new GeoFix(null, ZoomLevel.ZOOM_0.scale, 0.0f, 0.0f, 0.0f), new InterpolatorSpec(1000L, 4), null);
        }
    }

    @Override
    public void hide(boolean animation) {
        getCondition().setVisible(false);
        // The spot filter is cleared together with visibility, so a later show does not carry over
        // a filter set before this hide.
        getCondition().clearFilterSpotId();
    }

    @Override
    public boolean isVisible() {
        return getCondition().isVisible();
    }

    public static final class Companion {
    }
}
