/*
 * Holds one point of a route's shape together with its altitude; both fields are final and set
 * only by the constructor.
 */
package coord;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * ルート形状の1点とその標高です。
 */
public final class CoordinateEntry {

    public final NTGeoLocation location;

    /** 標高。不明な場合は Integer.MAX_VALUE */
    public final int altitude;

    public CoordinateEntry(NTGeoLocation location, int altitude) {
        this.location = location;
        this.altitude = altitude;
    }
}
