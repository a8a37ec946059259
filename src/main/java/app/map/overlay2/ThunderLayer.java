/*
 * Controls the thunder overlay through one lazily created NTThunderCondition, which is the only
 * state its methods share. show and hide flip its visibility, setZoomLevel toggles its 3D flag,
 * and isVisible reads it back. When show is asked to move the camera, it also attaches the
 * condition to the engine's NTThunderManager, resets the thunder time to the current time and
 * animates the camera to a fixed view. onIndexSelected maps the selected value to a
 * ShortTimeOffset and passes it to the map facade.
 */
package app.map.overlay2;

import com.sysazo.components.map3.render.manager.thunder.NTThunderCondition;
import com.sysazo.components.map3.render.manager.thunder.NTThunderManager;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.animation.InterpolatorSpec;
import app.brasatec.MapViewFacade;
import app.map.constant.ShortTimeOffset;
import app.map3.GeoFix;
import app.map4.ZoomLevel;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ThunderLayer extends OverlayLayer implements IndexListener, ZoomListener {

    public static final class ThunderLayerCompanion {
    }

    public static final ThunderLayerCompanion Companion = new ThunderLayerCompanion();

    public final Lazy conditionHolder;

    public ThunderLayer(MapViewFacade mapViewFacade) {
        super(MapOverlayLayerType.THUNDER);
        this.conditionHolder = LazyKt.lazy(ThunderConditionFactory.instance);
        this.controller = mapViewFacade;
    }

    public final MapViewFacade controller;

    @Override
    public final void onIndexSelected(int i) {
        ShortTimeOffset offset;
        MapViewFacade mapViewFacade = this.controller;
        // This is a linear search for the first constant whose millis equals the argument. For
        // example, an argument that matches no constant's millis runs past the end, leaves offset
        // null and reaches the fallback below.
        ShortTimeOffset[] offsets = ShortTimeOffset.values();
        int length = offsets.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                offset = null;
                break;
            }
            ShortTimeOffset candidate = offsets[index];
            if (candidate.millis == i) {
                offset = candidate;
                break;
            }
            index++;
        }
        // Falls back to the current time when no offset matches the index
        if (offset == null) {
            offset = ShortTimeOffset.CURRENT_TIME;
        }

        mapViewFacade.setThunderTime(offset);
    }

    @Override
    public final void show(boolean moveCamera, boolean animation) {

        NTThunderCondition condition = this.getCondition();
        // Visibility is set before the camera branch, so the layer shows even without moveCamera.
        condition.setIsVisible(true);
        if (moveCamera) {
            MapViewFacade mapViewFacade = this.controller;
            NTThunderCondition managerCondition = this.getCondition();

            // The manager is looked up by its string key in the engine's manager map. If nothing
            // is registered under that key, the condition is not attached, but the time reset and
            // camera move below still run.
            NTThunderManager nTThunderManager =
                    (NTThunderManager) mapViewFacade.mapView.mapState.engine.managers.get("NTThunderManager");
            if (nTThunderManager != null) {
                nTThunderManager.setCondition(managerCondition);
            }
            controller.setThunderTime(ShortTimeOffset.CURRENT_TIME);
            // The camera animates over 1000 ms to ZOOM_0's scale with a null first GeoFix value.
            // The InterpolatorSpec arguments are the same as in TrainRouteLayer and TyphoonLayer,
            // but only this layer passes 45.0f as the fourth GeoFix value.
            controller.applyCameraUpdate(
                    new GeoFix(
                            null,
                            ZoomLevel.ZOOM_0.scale,
                            0f,
                            45.0f,
                            0f
                    ),
                    new InterpolatorSpec(
                            1000L,
                            4
                    ),
                    null
            );
        }
    }

    @Override
    public final void hide(boolean animation) {

        NTThunderCondition condition = this.getCondition();
        condition.setIsVisible(false);
    }

    @Override
    public final void setZoomLevel(float zoom) {
        // Any zoom above zero turns 3D on, and zero or a negative value turns it off. For example,
        // 0.5f gives 3D and 0f does not.
        this.getCondition().setIs3D(zoom > 0);
    }

    @Override
    public final boolean isVisible() {

        return this.getCondition().isVisible();
    }

    /**
     * show, hide and isVisible all read this one holder, which the constructor builds from
     * ThunderConditionFactory.
     */
    public final NTThunderCondition getCondition() {
        return (NTThunderCondition) conditionHolder.getValue();
    }
}
