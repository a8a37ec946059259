/*
 * Controls the rainfall overlay through one lazily built condition and the renderer's rainfall
 * manager. show makes the condition visible and, when moving the camera, registers it, resets the
 * drawn time to the current-time offset and animates to the ZOOM_0 scale. onIndexSelected maps a
 * slider index to a predefined time offset, and setZoomLevel switches between 3D and flat drawing.
 * hide and isVisible only touch the condition's visibility flag.
 */
package app.map.overlay2;

import com.sysazo.components.map3.render.manager.rainfall.NTRainfallCondition;
import com.sysazo.components.map3.render.manager.rainfall.NTRainfallManager;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.animation.InterpolatorSpec;
import app.map.constant.TimeOffset;
import kotlin.LazyKt;
import app.map3.GeoFix;
import app.brasatec.MapViewFacade;
import app.map4.ZoomLevel;

import kotlin.Lazy;

public final class RainfallLayer extends OverlayLayer implements IndexListener, ZoomListener {
    public static final Companion Companion = new Companion();
    public final MapViewFacade mapView;
    public final Lazy condition;

    public RainfallLayer(MapViewFacade mapView) {
        super(MapOverlayLayerType.RAIN_FALL);
        this.mapView = mapView;
        this.condition = LazyKt.lazy(RainfallConditionFactory.instance);
    }

    public final NTRainfallCondition getCondition() {
        return (NTRainfallCondition) this.condition.getValue();
    }

    @Override
    public void onIndexSelected(int index) {
        TimeOffset next;
        MapViewFacade mapViewFacade = this.mapView;
        TimeOffset[] timeOffsetArrValues = TimeOffset.values();
        int length = timeOffsetArrValues.length;
        int i = 0;
        // Linear search over the TimeOffset constants in declaration order; the first constant
        // whose millis equals the index wins, so a later constant with the same millis is never
        // chosen.
        while (true) {
            if (i >= length) {
                next = null;
                break;
            }
            next = timeOffsetArrValues[i];
            // The match is exact: an index that lies between two offsets matches neither and falls
            // back below.
            if (next.millis == index) {
                break;
            } else {
                i++;
            }
        }
        // No offset matches the index: show the current time.
        if (next == null) {
            next = TimeOffset.CURRENT_TIME;
        }
        NTRainfallManager manager = mapViewFacade.mapView.mapState.engine.getRainfallManager();
        if (manager != null) {
            manager.setDrawRainfallTime(next);
        }
    }

    @Override
    public void show(boolean moveCamera, boolean animation) {
        getCondition().setIsVisible(true);
        if (moveCamera) {
            NTRainfallCondition rainfallCondition = getCondition();
            NTRainfallManager manager = this.mapView.mapView.mapState.engine.getRainfallManager();
            if (manager != null) {
                manager.setCondition(rainfallCondition);
            }
            NTRainfallManager timeManager = this.mapView.mapView.mapState.engine.getRainfallManager();
            if (timeManager != null) {
                timeManager.setDrawRainfallTime(TimeOffset.CURRENT_TIME);
            }
            // Unlike the pollen camera move, the fourth GeoFix value here is 45 instead of 0.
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
        // Any positive zoom level turns 3D on, and 0 or a negative value draws flat; 0.5 gives 3D
        // and 0 gives flat.
        getCondition().setIs3D(zoomLevel > 0.0f);
    }

    public static final class Companion {
    }
}
