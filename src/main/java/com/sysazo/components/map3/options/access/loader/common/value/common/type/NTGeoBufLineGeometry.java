/*
 * Decodes a Geobuf line into a list of locations plus a flat list of the same coordinates.
 * Coordinates arrive as interleaved x,y pairs. The overload without precision casts them to int
 * as-is, while the precision overload treats each pair as a delta from the previous point and
 * divides by 10^precision.
 */
package com.sysazo.components.map3.options.access.loader.common.value.common.type;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf.Data;

import java.util.ArrayList;
import java.util.List;

public class NTGeoBufLineGeometry extends NTGeoBufGeometry {

    private List<NTGeoLocation> mLocationList = new ArrayList<>();
    /**
     * Holds x then y for each point, so its size is twice that of mLocationList.
     */
    private List<Double> rawLocationList = new ArrayList<>();

    private NTGeoBufLineGeometry() {
    }

    public List<NTGeoLocation> getLocationList() {
        return mLocationList;
    }

    public List<Double> getRawLocationList() {
        return rawLocationList;
    }

    public static NTGeoBufLineGeometry parseLineGeometry(Data.Geometry geometry) {
        NTGeoBufLineGeometry target = new NTGeoBufLineGeometry();
        for (int i = 0; i < geometry.getCoordsCount(); i = i + 2) {
            long x = geometry.getCoords(i);
            long y = geometry.getCoords(i + 1);
            // NTGeoLocation receives y first and x second, here and in the precision overload.
            target.mLocationList.add(new NTGeoLocation((int)y, (int)x));
            target.rawLocationList.add((double)x);
            target.rawLocationList.add((double)y);
        }
        return target;
    }

    public static NTGeoBufLineGeometry parseLineGeometry(Data.Geometry geometry, int precision) {
        NTGeoBufLineGeometry target = new NTGeoBufLineGeometry();
        double factor = Math.pow(10, precision);
        int prevX = 0;
        int prevY = 0;
        // With precision 2 and coords [100, 200, 5, -10], factor is 100. The first point is x=100,
        // y=200, giving location (2.0, 1.0). The second adds the deltas to get x=105, y=190,
        // giving (1.9, 1.05). rawLocationList becomes [1.0, 2.0, 1.05, 1.9].
        for (int i = 0; i < geometry.getCoordsCount(); i = i + 2) {
            final int deltaX = (int) geometry.getCoords(i);
            final int deltaY = (int) geometry.getCoords(i + 1);
            final int x = prevX + deltaX;
            final int y = prevY + deltaY;
            target.mLocationList.add(new NTGeoLocation(y / factor, x / factor));
            target.rawLocationList.add(x / factor);
            target.rawLocationList.add(y / factor);
            prevX = x;
            prevY = y;
        }
        return target;
    }

}
