/*
 * Controls the pollen overlay by toggling one lazily built condition and telling the renderer's
 * pollen manager which hour to draw. show makes the condition visible and, when moving the camera,
 * registers the condition, sets the time to the current hour and animates to the ZOOM_0 scale.
 * onIndexSelected, from IndexListener, shifts the drawn hour by an offset. hide only clears
 * visibility, and isVisible reads it back from the condition.
 */
package app.map.overlay2;

import com.sysazo.components.map3.render.manager.pollen.NTPollenCondition;
import com.sysazo.components.map3.render.manager.pollen.NTPollenManager;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import app.animation.InterpolatorSpec;
import app.map.layer.CommonUtils;
import app.dateformat.DateFormatPattern;
import kotlin.LazyKt;
import app.map3.GeoFix;
import app.brasatec.MapViewFacade;
import app.map4.ZoomLevel;

import kotlin.Lazy;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public final class PollenLayer extends OverlayLayer implements IndexListener {
    public static final Companion Companion = new Companion();
    public final MapViewFacade mapView;
    public final Lazy condition;

    public PollenLayer(MapViewFacade mapView) {
        super(MapOverlayLayerType.POLLEN);
        this.mapView = mapView;
        this.condition = LazyKt.lazy(PollenConditionFactory.instance);
    }

    public final NTPollenCondition getCondition() {
        return (NTPollenCondition) this.condition.getValue();
    }

    @Override
    public void onIndexSelected(int index) {
        // The index is a millisecond offset from now. For example, index 2000 adds 2 seconds before
        // the hour truncation below.
        ZonedDateTime drawPollenTime = ZonedDateTime.now().plusSeconds(index / 1000L);
        MapViewFacade mapViewFacade = this.mapView;
        // Truncating to the hour sets minutes and seconds to zero, so an offset only changes the
        // drawn time when it crosses an hour boundary; 10:59:59 plus 2 seconds becomes 11:00.
        ZonedDateTime zonedDateTimeTruncateMinute = drawPollenTime.truncatedTo(ChronoUnit.HOURS);
        String time = CommonUtils.formatZonedDateTime(zonedDateTimeTruncateMinute, DateFormatPattern.yyyyMMddHHmm);
        NTPollenManager manager = mapViewFacade.mapView.mapState.engine.getPollenManager();
        // Without a pollen manager the time is dropped and nothing else happens.
        if (manager != null) {
            manager.setTime(time);
        }
    }

    @Override
    public void show(boolean moveCamera, boolean animation) {
        getCondition().setIsVisible(true);
        if (moveCamera) {
            NTPollenCondition pollenCondition = getCondition();
            // Only the camera-moving path hands the condition to the manager and resets the time.
            NTPollenManager manager = this.mapView.mapView.mapState.engine.getPollenManager();
            if (manager != null) {
                manager.setCondition(pollenCondition);
            }
            MapViewFacade mapViewFacade = this.mapView;
            ZonedDateTime now = ZonedDateTime.now();
            // Same hour rounding as onIndexSelected with a zero offset, so each camera-moving show
            // starts at the current hour.
            ZonedDateTime zonedDateTimeTruncateMinute = now.truncatedTo(ChronoUnit.HOURS);
            String time = CommonUtils.formatZonedDateTime(zonedDateTimeTruncateMinute, DateFormatPattern.yyyyMMddHHmm);
            NTPollenManager timeManager = mapViewFacade.mapView.mapState.engine.getPollenManager();
            if (timeManager != null) {
                timeManager.setTime(time);
            }
            this.mapView.applyCameraUpdate(new GeoFix(null, ZoomLevel.ZOOM_0.scale, 0.0f, 0.0f, 0.0f), new InterpolatorSpec(1000L, 4), null);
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

    public static final class Companion {
    }
}
