/*
 * LineString geometry holding a type name and a list of [longitude, latitude] arrays;
 * changeDatumToTokyo swaps in a converted list built point by point.
 */
package com.sysazo.components.routesearch.route;

import java.util.ArrayList;
import java.util.List;

/**
 * GeoJsonのジオメトリ(LineString)です。座標は [経度, 緯度] の並びです。
 */
public final class NTGjGeometry {

    private String type;

    private List<double[]> coordinates;

    public NTGjGeometry() {
    }

    public NTGjGeometry(final String type, final List<double[]> coordinates) {
        this.type = type;
        this.coordinates = coordinates;
    }

    public String getType() {
        return type;
    }

    public List<double[]> getCoordinates() {
        return coordinates;
    }

    /**
     * 座標を世界測地系から日本測地系に変換します。
     */
    public void changeDatumToTokyo() {
        if (coordinates == null) {
            return;
        }
        final List<double[]> converted = new ArrayList<>(coordinates.size());
        for (double[] coordinate : coordinates) {
            final com.sysazo.components.common.location.NTGeoLocation tokyo =
                    com.sysazo.components.common.location.NTLocationUtil.changedLocationTokyo(
                            new com.sysazo.components.common.location.NTGeoLocation(coordinate[1], coordinate[0]));
            // Cloning keeps any elements beyond the first two and leaves the original arrays
            // untouched.
            final double[] position = coordinate.clone();
            position[0] = tokyo.getLongitude();
            position[1] = tokyo.getLatitude();
            converted.add(position);
        }
        // The whole list is replaced, so a list taken earlier from getCoordinates still holds the
        // old values.
        coordinates = converted;
    }
}
