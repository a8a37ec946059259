package map.state;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import app.result.DimensionRect;
import app.map3.GeoFix;
import app.map3.ScaledOffset;
import app.map.constant.FollowMode;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface MapSettings {
    void setDate(Date date);

    void setOverlayLayer(MapOverlayLayerType mapOverlayLayerType);

    void setFilters(Set<String> set);

    /**
     * Accepts a list of any NTFloorData subtype, so callers can pass a more specific list as it
     * is.
     */
    void setFloors(List<? extends NTFloorData> list);

    void setSelectedFloor(NTFloorData nTFloorData);

    void setBaseLayer(MapBaseLayerType mapBaseLayerType);

    void setMapCamera(GeoFix geoPoint);

    void setMapMode(ScaledOffset offset);

    void setMapStyle(FollowMode mapStyle);

    void setMapContent(DimensionRect rect);

    /**
     * The zoom is a raw float, and the interface sets no range for it.
     */
    void setZoom(float f);

    void updateCopyrights(Set<String> copyrights);
}
