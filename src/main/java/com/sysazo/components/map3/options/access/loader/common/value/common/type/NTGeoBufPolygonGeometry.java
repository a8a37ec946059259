/*
 * Builds one flat vertex list from a Geobuf geometry. The lengths are never read, so every ring
 * ends up in the same list. Coordinates are taken as x,y pairs, and each pair becomes an
 * NTGeoLocation with y first.
 */
package com.sysazo.components.map3.options.access.loader.common.value.common.type;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * The vertices of a polygon, in the order they are stored, read as absolute integers.
 */
public class NTGeoBufPolygonGeometry extends NTGeoBufGeometry {

    private List<NTGeoLocation> mLocationList = new ArrayList<>();

    private NTGeoBufPolygonGeometry() {
    }

    public List<NTGeoLocation> getLocationList() {
        return mLocationList;
    }

    public static NTGeoBufPolygonGeometry parsePolygonGeometry(Data.Geometry geometry) {
        NTGeoBufPolygonGeometry target = new NTGeoBufPolygonGeometry();
        // Steps two coordinates at a time. Example: coords [x0,y0,x1,y1] give two locations.
        for (int i = 0; i < geometry.getCoordsCount(); i = i + 2) {
            long x = geometry.getCoords(i);
            long y = geometry.getCoords(i + 1);
            // Narrows the long coordinates to int.
            target.mLocationList.add(new NTGeoLocation((int)y, (int)x));
        }
        return target;
    }

}
