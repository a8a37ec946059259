/*
 * Declares the read-only event streams a map screen can collect. They cover overlay layer changes,
 * train route card info, refresh signals, geo locations, tapped and long-pressed map positions,
 * POI tag events and pixel values.
 */
package map.state;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import kotlinx.coroutines.flow.Flow;
import app.maplayer.MapLongPressedLocation;
import measure.Pixel;
import poi.PoiAndLocationList;
import poi.PoiAndMapTag;
import app.maplayer.trainroute.MapLayerTrainRouteCardInfo;
import kotlin.Unit;

public interface MapDataSource {
    Flow<MapOverlayLayerType> getOverlayLayerChanges();

    Flow<MapLayerTrainRouteCardInfo> getRouteChanges();

    /**
     * Unit elements carry no data, so each emission only marks that a refresh is due.
     */
    Flow<Unit> getRefreshSignals();

    Flow<NTGeoLocation> getGeoLocations();

    Flow<PoiAndMapTag> getNavigationEvents();

    Flow<MapLongPressedLocation> getMapEvents();

    Flow<PoiAndLocationList> getMapTapEvents();

    Flow<PoiAndMapTag> getLocationEvents();

    Flow<MapOverlayLayerType> getOverlayLayers();

    Flow<Pixel> getSpotFlow();
}
