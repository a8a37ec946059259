package geo;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * A pivot for zooming and rotating the map: the world location under a touch and the client
 * point it was touched at. The camera moves so that location stays under the point.
 */
public final class DistrictName {
    public final NTGeoLocation location;
    public final PointF point;

    public DistrictName(NTGeoLocation location, PointF point) {
        this.location = location;
        this.point = point;
    }
}
