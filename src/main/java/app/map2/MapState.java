package app.map2;

import android.graphics.Bitmap;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import flow.BooleanObservable;
import flow.Flow2;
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

/**
 * Read side of a map. Most values are streams, but getZoom, getCurrentCenter, getContentPadding
 * and isReady return the value at the moment of the call.
 */
public interface MapState {
    Flow2<Float> getBearing();

    Flow2<NTGeoLocation> getCenterLocation();

    Flow2<MapOverlayLayerType> getSelectedOverlayLayer();

    Flow2<Set<String>> getVisibleLayerIds();

    Flow2<Boolean> getDragging();

    Flow2<MapLayerTrainRouteCardInfo> getTrainRouteCardInfo();

    Flow2<Boolean> getFollowing();

    Flow2<MapOverlayLayerType> getOverlayLayerClicks();

    Flow2<Unit> getMapClicks();

    BooleanObservable<Date> getDisplayDate();

    Flow2<GeoFix> getGeoFix();

    Flow2<FollowMode> getFollowMode();

    /**
     * Suspending call that delivers the current map as a bitmap.
     */
    Object getCurrentMapBitmap(Continuation<? super Bitmap> continuation);

    float getZoom();

    Flow2<Pixel> getCenterPixel();

    Flow2<List<NTFloorData>> getFloors();

    Flow2<ScaledOffset> getScaledOffset();

    NTGeoLocation getCurrentCenter();

    /**
     * Display date, overlay layer and base layer use BooleanObservable instead of Flow2.
     */
    BooleanObservable<MapOverlayLayerType> getOverlayLayer();

    Flow2<NTGeoLocation> getCameraTarget();

    DimensionRect getContentPadding();

    Flow2<PoiAndMapTag> getPoiClicks();

    Flow2<MoveStatus> getMoveStatus();

    Flow2<MapLongPressedLocation> getLongPressedLocation();

    Flow2<PoiAndMapTag> getPoiSelections();

    Flow2<Float> getZoomChanges();

    Flow2<NTFloorData> getSelectedFloor();

    Flow2<PoiAndLocationList> getPoiLocations();

    boolean isReady();

    BooleanObservable<MapBaseLayerType> getBaseLayer();
}
