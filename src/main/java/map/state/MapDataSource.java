package map.state;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import flows.Flow2;
import lang.Unit;
import app.maplayer.MapLongPressedLocation;
import measure.Pixel;
import poi.PoiAndLocationList;
import poi.PoiAndMapTag;
import app.maplayer.trainroute.MapLayerTrainRouteCardInfo;

/**
 * Input streams for the map, one Flow2 per kind of event. The navigation and location events share
 * PoiAndMapTag, and both overlay getters share a type, so pick the getter by name.
 */
public interface MapDataSource {
    Flow2<MapOverlayLayerType> getOverlayLayerChanges();

    Flow2<MapLayerTrainRouteCardInfo> getRouteChanges();

    Flow2<Unit> getRefreshSignals();

    Flow2<NTGeoLocation> getGeoLocations();

    Flow2<PoiAndMapTag> getNavigationEvents();

    Flow2<MapLongPressedLocation> getMapEvents();

    Flow2<PoiAndLocationList> getMapTapEvents();

    Flow2<PoiAndMapTag> getLocationEvents();

    Flow2<MapOverlayLayerType> getOverlayLayers();

    Flow2<Pixel> getSpotFlow();
}
