/*
 * Decodes a Geobuf point into one location, passing y before x to NTGeoLocation. Without precision
 * it reads the first two coordinates as raw ints. With precision it runs the same delta decoding
 * as the line parser, keeps only the final accumulated point, and scales it by 10^precision.
 */
package com.sysazo.components.map3.options.access.loader.common.value.common.type;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf.Data;

public class NTGeoBufPointGeometry extends NTGeoBufGeometry {

    private NTGeoLocation mLocation = new NTGeoLocation();

    private NTGeoBufPointGeometry() {
    }

    public NTGeoLocation getLocation() {
        return mLocation;
    }

    public static NTGeoBufPointGeometry parsePointGeometry(Data.Geometry geometry) {
        NTGeoBufPointGeometry target = new NTGeoBufPointGeometry();
        long x = geometry.getCoords(0);
        long y = geometry.getCoords(1);
        target.mLocation = new NTGeoLocation((int)y, (int)x);
        return target;
    }

    public static NTGeoBufPointGeometry parsePointGeometry(Data.Geometry geometry, int precision) {
        NTGeoBufPointGeometry target = new NTGeoBufPointGeometry();
        double factor = Math.pow(10, precision);
        int prevX = 0;
        int prevY = 0;
        // With coords [13900, 3500] and precision 2, the single pass gives x=13900, y=3500 and the
        // location (35.0, 139.0). With no coordinates, the default location from the field
        // initializer is kept.
        for (int i = 0; i < geometry.getCoordsCount(); i = i + 2) {
            final int deltaX = (int) geometry.getCoords(i);
            final int deltaY = (int) geometry.getCoords(i + 1);
            final int x = prevX + deltaX;
            final int y = prevY + deltaY;
            target.mLocation = new NTGeoLocation(y / factor, x / factor);
            prevX = x;
            prevY = y;
        }
        return target;
    }

}
