/*
 * Optional camera values (center, zoom and compass direction) that mergeInto lays over a GeoFix.
 * In the constructor's mask, bit 1 drops the location and bit 2 drops the zoom, and direction is
 * always null. For example, a mask of 3 gives a position whose merge returns geoFix's location,
 * zoom and rotation unchanged. toString, equals and hashCode also include a tilt that is the
 * constant null.
 */
package app.map4;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.jvm.internal.Intrinsics;

import app.map3.GeoFix;

import measure.CompassDirection;

public final class MapPosition {
    public final CompassDirection direction;
    public final NTGeoLocation centerLocation;
    public final ZoomLevel zoom;

    public MapPosition(NTGeoLocation location, ZoomLevel zoom, int defaultsMask) {
        NTGeoLocation location2 = (defaultsMask & 1) != 0 ? null : location;
        ZoomLevel zoom2 = (defaultsMask & 2) != 0 ? null : zoom;
        this.centerLocation = location2;
        this.zoom = zoom2;
        this.direction = null;
    }

    /**
     * Each null field keeps geoFix's value, and tilt and polar always come from geoFix. The
     * zoom passed on is the ordinal-based level, not the scale, so ZOOM_9 gives 9, not 14.
     */
    public final GeoFix mergeInto(GeoFix geoFix) {
        NTGeoLocation location = this.centerLocation;
        ZoomLevel zoomLevel = this.zoom;
        CompassDirection compassDirection = this.direction;
        // A null location keeps geoFix's location, and only a non-null value replaces it.
        return new GeoFix(location == null ? geoFix.location : location,
                zoomLevel != null ? zoomLevel.level : geoFix.zoom,
                compassDirection != null ? compassDirection.degreeValue : geoFix.rotate,
                geoFix.tilt, geoFix.polar);
    }

    public int hashCode() {
        NTGeoLocation nTGeoLocation = this.centerLocation;
        // For a null center, zoom z and no direction, the result works out to z.hashCode() * 961.
        int hashCode = (nTGeoLocation == null ? 0 : nTGeoLocation.hashCode()) * 31;
        ZoomLevel zoomLevel = this.zoom;
        int iHashCode = (hashCode + (zoomLevel == null ? 0 : zoomLevel.hashCode())) * 31;
        CompassDirection compassDirection = this.direction;
        // the tilt is always null and adds 0
        return (iHashCode + (compassDirection == null ? 0 : Float.hashCode(compassDirection.degreeValue))) * 31 + 0;
    }

    public String toString() {
        return "MapPosition(centerLocation=" + this.centerLocation + ", zoom=" + this.zoom + ", direction=" + this.direction + ", tilt=" + null + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapPosition)) {
            return false;
        }
        MapPosition mapPosition = (MapPosition) other;
        // zoom is an enum, so != compares the constants directly.
        if (!Intrinsics.areEqual(this.centerLocation, mapPosition.centerLocation) || this.zoom != mapPosition.zoom || !Intrinsics.areEqual(this.direction, mapPosition.direction)) {
            return false;
        }
        // This compares the constant null tilts, which are always equal, so this branch never
        // returns false.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }
}
