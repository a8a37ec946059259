/*
 * Stateless helpers on positions in degrees: haversine distance, a linear datum shift in each
 * direction, the nearest point on a polyline, and day or night from the sun's elevation. The
 * conversions return new locations, except transLocationTokyo, which overwrites its argument.
 */
package com.sysazo.components.common.location;

import java.util.Calendar;
import java.util.List;

/**
 * 位置情報のユーティリティです。<br>
 * 測地系の変換(日本測地系⇔世界測地系)と2点間の距離を扱います。
 */
public final class NTLocationUtil {

    /** 地球の半径(メートル) */
    private static final double EARTH_RADIUS = 6378137.0;

    private NTLocationUtil() {
    }

    /**
     * 2点間の距離(メートル)を返します。
     */
    public static int getDistance(NTGeoLocation from, NTGeoLocation to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(to.getLongitude() - from.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Haversine: a is the squared half chord, atan2 gives the central angle, and times the
        // radius that becomes metres, truncated toward zero; two equator points 1 degree of
        // longitude apart give 111319.
        return (int) (EARTH_RADIUS * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /**
     * 日本測地系の位置を世界測地系に変換した新しい位置を返します。
     */
    public static NTGeoLocation changedLocationWGS(NTGeoLocation tokyo) {
        double lat = tokyo.getLatitude();
        double lon = tokyo.getLongitude();
        // Each output is the input plus small terms in both latitude and longitude plus a
        // constant, a first-order fit.
        double wgsLat = lat - lat * 0.00010695 + lon * 0.000017464 + 0.0046017;
        double wgsLon = lon - lat * 0.000046038 - lon * 0.000083043 + 0.010040;
        return new NTGeoLocation(wgsLat, wgsLon);
    }

    /**
     * 世界測地系の位置を日本測地系に変換した新しい位置を返します。
     */
    public static NTGeoLocation changedLocationTokyo(NTGeoLocation wgs) {
        double lat = wgs.getLatitude();
        double lon = wgs.getLongitude();
        // The terms have the opposite sign to those in changedLocationWGS, so this undoes that
        // shift to first order.
        double tokyoLat = lat + lat * 0.00010696 - lon * 0.000017467 - 0.0046020;
        double tokyoLon = lon + lat * 0.000046047 + lon * 0.000083049 - 0.010041;
        return new NTGeoLocation(tokyoLat, tokyoLon);
    }

    /**
     * 昼夜モードです。
     */
    public enum Mode {
        DAY,
        NIGHT
    }

    /**
     * 有効な位置かどうかを返します。
     */
    public static boolean isEnableLocation(NTGeoLocation location) {
        return location != null && location.existValue();
    }

    /**
     * 世界測地系の位置をその場で日本測地系に変換します。
     */
    public static void transLocationTokyo(NTGeoLocation location) {
        // The argument is read as WGS84 without any check and replaced in place.
        location.set(changedLocationTokyo(location));
    }

    /**
     * 線(位置のリスト)上で指定位置に最も近い位置を返します。
     */
    public static NTGeoLocation calcNearestLocation(NTGeoLocation point, List<NTGeoLocation> line) {
        if (line == null || line.isEmpty()) {
            // A null or empty line gives a copy of the point; a single vertex is returned as a
            // copy.
            return new NTGeoLocation(point);
        }
        if (line.size() == 1) {
            return new NTGeoLocation(line.get(0));
        }
        // Longitudes are scaled by the cosine of the latitude so that both axes are in the same unit.
        double scale = Math.cos(Math.toRadians(point.getLatitude()));
        double px = point.getLongitude() * scale;
        double py = point.getLatitude();
        NTGeoLocation nearest = null;
        double nearestDist = Double.MAX_VALUE;
        for (int i = 0; i < line.size() - 1; i++) {
            NTGeoLocation from = line.get(i);
            NTGeoLocation to = line.get(i + 1);
            double ax = from.getLongitude() * scale;
            double ay = from.getLatitude();
            double dx = to.getLongitude() * scale - ax;
            double dy = to.getLatitude() - ay;
            double len = dx * dx + dy * dy;
            // t is the point's projection as a fraction of the segment, and 0 for a zero-length
            // one; for a segment from (0,0) to (2,0) and point (1,1), t is 0.5 and the foot is
            // (1,0).
            double t = len == 0 ? 0 : ((px - ax) * dx + (py - ay) * dy) / len;
            // Clamping keeps the foot on the segment, so past an end the end itself is the
            // candidate.
            t = Math.max(0, Math.min(1, t));
            double nx = ax + dx * t;
            double ny = ay + dy * t;
            double dist = (px - nx) * (px - nx) + (py - ny) * (py - ny);
            // Strict less-than keeps the earlier segment when two are equally near.
            if (dist < nearestDist) {
                nearestDist = dist;
                // Dividing by scale turns the scaled x back into degrees of longitude.
                nearest = new NTGeoLocation(ny, nx / scale);
            }
        }
        return nearest;
    }

    /**
     * 指定位置と時刻(UTC)の昼夜モードを返します。太陽が地平線(大気差込み -0.833度)より下なら夜です。
     */
    public static Mode getMode(double latitude, double longitude, Calendar utc) {
        int dayOfYear = utc.get(Calendar.DAY_OF_YEAR);
        double hours = utc.get(Calendar.HOUR_OF_DAY) + utc.get(Calendar.MINUTE) / 60.0 + utc.get(Calendar.SECOND) / 3600.0;
        double gamma = 2 * Math.PI / 365.0 * (dayOfYear - 1 + (hours - 12) / 24.0);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(gamma) - 0.032077 * Math.sin(gamma)
                - 0.014615 * Math.cos(2 * gamma) - 0.040849 * Math.sin(2 * gamma));
        double decl = 0.006918 - 0.399912 * Math.cos(gamma) + 0.070257 * Math.sin(gamma)
                - 0.006758 * Math.cos(2 * gamma) + 0.000907 * Math.sin(2 * gamma)
                - 0.002697 * Math.cos(3 * gamma) + 0.00148 * Math.sin(3 * gamma);
        // Solar time in minutes, 4 per degree of longitude with east positive; the hour angle is
        // zero at solar noon.
        double solarMinutes = hours * 60 + eqTime + 4 * longitude;
        double hourAngle = Math.toRadians(solarMinutes / 4 - 180);
        double lat = Math.toRadians(latitude);
        double elevation = Math.toDegrees(Math.asin(Math.sin(lat) * Math.sin(decl)
                + Math.cos(lat) * Math.cos(decl) * Math.cos(hourAngle)));
        return elevation < -0.833 ? Mode.NIGHT : Mode.DAY;
    }
}
