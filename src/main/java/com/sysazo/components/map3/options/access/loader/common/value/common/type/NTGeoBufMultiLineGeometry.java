/*
 * Turns a Geobuf geometry into lists of locations, one list per line. Coordinates are read as
 * consecutive x,y pairs, and each pair becomes an NTGeoLocation with y passed first and x second.
 */
package com.sysazo.components.map3.options.access.loader.common.value.common.type;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Several lines in one geometry. The lengths give the number of vertices of each line; with no
 * lengths, all coordinates form one line.
 */
public class NTGeoBufMultiLineGeometry extends NTGeoBufGeometry {

    private List<List<NTGeoLocation>> mLineList = new ArrayList<>();

    private NTGeoBufMultiLineGeometry() {
    }

    public List<List<NTGeoLocation>> getLineList() {
        return mLineList;
    }

    public static NTGeoBufMultiLineGeometry parseLineGeometry(Data.Geometry geometry) {
        NTGeoBufMultiLineGeometry target = new NTGeoBufMultiLineGeometry();
        // pos runs across all lines and advances two per vertex, so each line starts where the
        // previous one ended.
        int pos = 0;
        // Makes at least one pass when the geometry has no lengths.
        int lineCount = Math.max(geometry.getLengthsCount(), 1);
        for (int line = 0; line < lineCount; line++) {
            int length = geometry.getLengthsCount() == 0
                    ? geometry.getCoordsCount() / 2 : geometry.getLengths(line);
            List<NTGeoLocation> locationList = new ArrayList<>(length);
            for (int i = 0; i < length; i++, pos += 2) {
                long x = geometry.getCoords(pos);
                long y = geometry.getCoords(pos + 1);
                // The long values are narrowed to int.
                locationList.add(new NTGeoLocation((int)y, (int)x));
            }
            target.mLineList.add(locationList);
        }
        return target;
    }

}
