/*
 * Exposes what a map shows and what happens on it, for reading and observing: camera position,
 * bearing, tilt and zoom; selected layers and floors; and taps, long presses and POI events,
 * mostly as Flow streams to collect. Plain getters such as getZoom, getCurrentCenter,
 * getContentPadding and isReady return the value at the moment of the call.
 */
package app.map2;

import android.graphics.Bitmap;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import app.map3.GeoFix;
import app.map3.ScaledOffset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.result.DimensionRect;
import app.maplayer.MapLongPressedLocation;
import measure.Pixel;
import poi.PoiAndLocationList;
import poi.PoiAndMapTag;
import app.map.constant.FollowMode;
import app.maplayer.trainroute.MapLayerTrainRouteCardInfo;
import app.transit.status.MoveStatus;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface MapState {
    Flow<Float> getBearing();

    Flow<NTGeoLocation> getCenterLocation();

    Flow<MapOverlayLayerType> getSelectedOverlayLayer();

    Flow<Set<String>> getVisibleLayerIds();

    Flow<Boolean> getDragging();

    Flow<MapLayerTrainRouteCardInfo> getTrainRouteCardInfo();

    Flow<Boolean> getFollowing();

    Flow<MapOverlayLayerType> getOverlayLayerClicks();

    Flow<Unit> getMapClicks();

    /**
     * A StateFlow always holds a current value, so the display date can be read through value
     * without collecting.
     */
    StateFlow<Date> getDisplayDate();

    Flow<GeoFix> getGeoFix();

    Flow<FollowMode> getFollowMode();

    /**
     * This is a Kotlin suspend function seen from Java: the bitmap arrives through the
     * continuation, or the return value is the bitmap itself when no suspension happens.
     */
    Object getCurrentMapBitmap(Continuation<? super Bitmap> continuation);

    float getZoom();

    Flow<Pixel> getCenterPixel();

    Flow<List<NTFloorData>> getFloors();

    Flow<ScaledOffset> getScaledOffset();

    NTGeoLocation getCurrentCenter();

    /**
     * Display date, overlay layer and base layer use StateFlow instead of Flow.
     */
    StateFlow<MapOverlayLayerType> getOverlayLayer();

    Flow<NTGeoLocation> getCameraTarget();

    DimensionRect getContentPadding();

    Flow<PoiAndMapTag> getPoiClicks();

    Flow<MoveStatus> getMoveStatus();

    Flow<MapLongPressedLocation> getLongPressedLocation();

    Flow<PoiAndMapTag> getPoiSelections();

    Flow<Float> getZoomChanges();

    Flow<NTFloorData> getSelectedFloor();

    Flow<PoiAndLocationList> getPoiLocations();

    boolean isReady();

    StateFlow<MapBaseLayerType> getBaseLayer();

    Flow<GeoFix> getCameraFlow();

    Flow<ScaledOffset> getMapModeFlow();

    Flow<PoiAndMapTag> getSpotTapFlow();

    /**
     * Taps on markers; the elements are app.map.marker.MapMarker, which the interface cannot name
     * while that class is outside the build.
     */
    Flow<?> getMarkerTapFlow();

    /**
     * Stream form of the location that MapController.getLocation returns as a single value.
     */
    Flow<NTGeoLocation> getLocation();

    Flow<NTGeoLocation> observeCenterLocation();

    Flow<Boolean> getCurrentLocationSelected();

    Flow<Boolean> getMapMoved();

    Flow<Unit> getMapLoaded();

    Flow<Float> getTilt();
}
