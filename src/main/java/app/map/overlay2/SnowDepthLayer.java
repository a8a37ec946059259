/*
 * Controls the snow depth overlay through one lazily built condition. show sets it visible and,
 * when moving the camera, registers it with the snow depth manager found by name and animates to
 * the ZOOM_0 scale with the same 45 value as rainfall. setZoomLevel, from ZoomListener, switches
 * between 3D and flat. hide and isVisible only use the visibility flag.
 */
package app.map.overlay2;

import com.sysazo.components.map3.render.manager.snowdepth.NTSnowDepthCondition;
import com.sysazo.components.map3.render.manager.snowdepth.NTSnowDepthManager;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.animation.InterpolatorSpec;
import kotlin.LazyKt;
import app.map3.GeoFix;
import app.brasatec.MapViewFacade;
import app.map4.ZoomLevel;

import kotlin.Lazy;

public final class SnowDepthLayer extends OverlayLayer implements ZoomListener {
    public static final Companion Companion = new Companion();
    public final MapViewFacade mapView;
    public final Lazy condition;

    public SnowDepthLayer(MapViewFacade mapView) {
        super(MapOverlayLayerType.SNOW_DEPTH);
        this.mapView = mapView;
        this.condition = LazyKt.lazy(SnowDepthConditionFactory.instance);
    }

    public final NTSnowDepthCondition getCondition() {
        return (NTSnowDepthCondition) this.condition.getValue();
    }

    @Override
    public void show(boolean moveCamera, boolean animation) {
        getCondition().setIsVisible(true);
        if (moveCamera) {
            NTSnowDepthCondition snowDepthCondition = getCondition();
            // The snow depth manager is only reachable through the renderer's registry by name.
            NTSnowDepthManager manager = (NTSnowDepthManager) this.mapView.mapView.mapState.engine.managers.get("NTSnowDepthManager");
            // A null lookup, such as a registry without this name, skips registration; the cast
            // would throw if the name held a different manager type.
            if (manager != null) {
                manager.setCondition(snowDepthCondition);
            }
            this.mapView.applyCameraUpdate(new GeoFix(null, ZoomLevel.ZOOM_0.scale, 0.0f, 45.0f, 0.0f), new InterpolatorSpec(1000L, 4), null);
        }
    }

    @Override
    public void hide(boolean animation) {
        getCondition().setIsVisible(false);
    }

    @Override
    public boolean isVisible() {
        return getCondition().isVisible();
    }

    @Override
    public void setZoomLevel(float zoomLevel) {
        // The factory starts the condition in 3D, but the first zoom report of 0 or below turns it
        // flat.
        getCondition().setIs3D(zoomLevel > 0.0f);
    }

    public static final class Companion {
    }
}
