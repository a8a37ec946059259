/*
 * Defines the commands for driving a map: attaching and detaching its view and lifecycle, moving
 * the camera, choosing layers, markers, floors and tracking options, and taking snapshots. Methods
 * that take a Continuation and return Object are Kotlin suspend functions seen from Java; they
 * return either the result or the coroutine suspended marker. MapControllerDefaults holds the Java
 * forms of calls that Kotlin callers make with default arguments.
 */
package app.map2;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.domainmodel.map.MapCustomPaletteType;
import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.domainmodel.record.Geometry;
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

import camera.MapAnimationType;
import app.map4.MapPosition;
import app.map4.MapZoomPreset;
import app.map4.ZoomLevel;
import app.text.DimensionValue;
import app.map3.GeoOffset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import app.result.DimensionRect;
import geo.GeoPosition;
import navi.guidance.DirectionIcon;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public interface MapController {

    // Calls with default arguments; a set bit in the mask selects the default.
    public static final class MapControllerDefaults {
        /**
         * Bit 2 stands for padding, 4 for marker padding and 8 for maxZoom. The locations list is
         * always passed through as given, and the trailing Object is not read.
         */
        public static Object fitLocationsWithDefaults(MapController mapController, List locations, DimensionValue padding,
                DimensionValue markerPadding, Float maxZoom, Continuation continuation, int mask, Object ignored) {
            // Example: mask 6 passes padding as null and marker padding as the map_marker_padding
            // dimension resource, while maxZoom keeps the caller's value. Mask 8 alone keeps both
            // paddings and sends maxZoom as null.
            return mapController.fitLocations(locations, (mask & 2) != 0 ? null : padding,
                    (mask & 4) != 0 ? new DimensionValue.ResourceDimension(R.dimen.map_marker_padding) : markerPadding,
                    (mask & 8) != 0 ? null : maxZoom, continuation);
        }

        public static void setTrafficVisibleWithDefaults(MapController mapController, boolean visible, int mask, Object ignored) {
            mapController.setTrafficVisible(false);
        }
    }

    void setZoomLevel(float zoomLevel);

    void setMyLocationEnabled(boolean enabled, boolean animated);

    void setCenterOffset(GeoOffset offset, boolean animated);

    void setCustomPalette(MapCustomPaletteType paletteType);

    /**
     * This is one of three await methods, with awaitLayout and awaitIdle, that take only a
     * continuation and yield Unit, so callers resume with no value.
     */
    Object awaitMapReady(Continuation<? super Unit> continuation);

    void clearRoute();

    void attachLifecycle(LifecycleOwner owner);

    void detachLifecycle(LifecycleOwner owner);

    void setOverlayLayer(MapOverlayLayerType layerType, boolean visible, boolean animated);

    void setIndoorMapEnabled(boolean enabled);

    void setCompassEnabled(boolean enabled);

    void setScrollEnabled(boolean enabled);

    void setBottomPadding(int padding);

    void moveTo(MapPosition position, MapAnimationType animationType, Function0<Unit> onFinished);

    void setDateTime(ZonedDateTime dateTime);

    void scrollToLocation(NTGeoLocation location, boolean animated);

    /**
     * The padding, marker padding and maxZoom arguments are the ones MapControllerDefaults can
     * fill in from its mask. Like the other Object-returning methods here, the call completes
     * through the continuation.
     */
    Object fitLocations(List<? extends NTGeoLocation> locations, DimensionValue padding, DimensionValue markerPadding, Float maxZoom, Continuation<? super Unit> continuation);

    void clearMarkers();

    void setCenterLocation(NTGeoLocation location, boolean animated);

    void attachMapView(ViewGroup container);

    void initializeMap(ViewGroup container, MapZoomPreset zoomPreset, boolean animated);

    void applyDisplayParameter(MapDisplayParameter parameter);

    void refreshMap();

    void setUserLocationVisible(boolean visible, boolean animated);

    void detachMapView(ViewGroup container);

    void showSpot(String spotId, Float zoom, ZoomLevel zoomLevel);

    void setDestination(NTGeoLocation location);

    void showPosition(GeoPosition position, DimensionValue padding, boolean animated);

    void setTiltEnabled(boolean enabled);

    void setBaseLayer(MapBaseLayerType baseLayerType);

    void setFloor(NTFloorData floor);

    void setContentPadding(DimensionRect padding);

    void pauseMap();

    void resumeMap();

    /**
     * Uses the same continuation pattern as fitLocations but has no defaults helper, so Java
     * callers always pass padding themselves.
     */
    Object fitGeometry(Geometry geometry, DimensionValue padding, Continuation<? super Unit> continuation);

    void setTrafficVisible(boolean visible);

    void setMapStyle(String style);

    void setZoomControlsVisible(boolean visible);

    void setNightMode(boolean enabled);

    Object awaitLayout(Continuation<? super Unit> continuation);

    void clearHighlight();

    void setRotateEnabled(boolean enabled);

    /** Turns the map back to north up. */
    void resetBearing();

    void setTextSize(MapTextSize textSize);

    void destroyMapView(ViewGroup container);

    void setBuildingsVisible(boolean visible);

    void setBuildingShadeVisible(boolean visible);

    void start();

    void setFloorLevel(int floorLevel);

    Object awaitIdle(Continuation<? super Unit> continuation);

    void showMap(NTGeoLocation location);

    void saveLastTrackingMode();

    void initializeLocation();

    void setForceHideSpotAnnotation(boolean hide);

    void setForceHideBuilding3d(boolean hide);

    void hideDefaults();

    void setDefaultControlVisible();

    void setClientFlag(int flag);

    void setAutoSwitchEnabled(boolean enabled);

    void setGpsSyncEnabled(boolean enabled);

    void setTrackingEnabled(boolean enabled);

    void setTimeTrackingEnabled(boolean enabled);

    void setTrackingStartTime(ZonedDateTime startTime);

    void setLocationSyncEnabled(boolean enabled);

    void setTopInset(int inset);

    void setLandmarkVisible(boolean visible);

    void setUserLocationMarker(DirectionIcon icon);

    void setWalkRouteGradientVisible(boolean visible);

    void showCenter();

    /**
     * Returns the bitmap directly, unlike MapState.getCurrentMapBitmap, which goes through a
     * continuation.
     */
    Bitmap takeSnapshot();

    /**
     * A plain synchronous getter, unlike MapState.getLocation, which is a Flow of locations.
     */
    NTGeoLocation getLocation();
}
