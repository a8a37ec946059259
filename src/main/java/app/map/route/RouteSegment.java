/*
 * Route segment built from a GeoJSON multi-line feature: all its lines are joined into one flat
 * location list, which is passed to the parent and also kept in locations. Tolerance is fixed at
 * 1800 and the reduction zoom at 13.
 */
package app.map.route;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.common.type.NTGeoJsonMultiLineFeature;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * 経路セグメント.
 */
public final class RouteSegment extends NTNvLocationSegment {

    public List<NTGeoLocation> locations;

    /**
     * コンストラクタ.
     *
     * @param name                 経路名.
     * @param routePolylineFeature ポリライン.
     */
    public RouteSegment(String name, NTGeoJsonMultiLineFeature routePolylineFeature) {
        // A null feature leaves locations null and gives the parent no location list; tolerance
        // and zoom are still set.
        if (routePolylineFeature != null) {
            List<NTGeoLocation> allLocations = new ArrayList<>();
            for (List<NTGeoLocation> locations : routePolylineFeature.getMultiLineStringGeometry().getLocationsList()) {
                allLocations.addAll(locations);
            }
            setLocationList(allLocations);
        }
        setTolerance(1800);
        setReductZoomLevel(13.0f);
    }

    @Override
    public void setLocationIntegerList(List<List<Integer>> integerList) {
        super.setLocationIntegerList(integerList);
        locations = new ArrayList<>();
        for (List<Integer> integers : integerList) {
            // Each inner list is read as index 1, then index 0, and passed in that order to the
            // two-integer NTGeoLocation constructor.
            locations.add(new NTGeoLocation(integers.get(1), integers.get(0)));
        }
    }

    @Override
    public void setLocationList(List<NTGeoLocation> locationList) {
        super.setLocationList(locationList);
        // The caller's list object itself is kept, so later changes to it show through locations.
        locations = locationList;
    }

}
