/*
 * Declares the read side of map state. Each StateFlow getter always holds a current value, which a
 * new collector receives at once. The plain Flow getters for location, camera, mode and zoom make
 * no such promise.
 */
package map.state;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import app.result.DimensionRect;
import app.map3.GeoFix;
import app.map3.ScaledOffset;
import app.map.constant.FollowMode;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface MapState {
    Flow<NTGeoLocation> getLocationFlow();

    Flow<GeoFix> getCameraFlow();

    Flow<ScaledOffset> getMapModeFlow();

    Flow<Float> getZoomFlow();

    StateFlow<Date> getDateFlow();

    StateFlow<List<NTFloorData>> getFloorsFlow();

    StateFlow<MapBaseLayerType> getBaseLayerFlow();

    StateFlow<MapOverlayLayerType> getOverlayLayerFlow();

    StateFlow<NTFloorData> getSelectedFloorFlow();

    StateFlow<Set<String>> getVisibleFiltersFlow();

    /**
     * A plain synchronous read, so it can be called outside a coroutine, as getLocation can.
     */
    DimensionRect getMapContent();

    NTGeoLocation getLocation();

    StateFlow<FollowMode> getMapStyleFlow();
}
