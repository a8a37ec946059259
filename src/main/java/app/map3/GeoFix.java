/*
 * Snapshot of a map view, holding a location together with zoom, rotate, tilt and polar values.
 */
package app.map3;

import com.sysazo.components.common.location.NTGeoLocation;

import org.jetbrains.annotations.Nullable;

public final class GeoFix {

    public NTGeoLocation location;

    public float zoom;

    public float rotate;

    public float tilt;

    public float polar;

    public GeoFix(@Nullable NTGeoLocation mLoc, float zoom, float rotate, float tilt, float polar) {
        // A new NTGeoLocation built from mLoc is stored instead of the caller's instance. A null
        // mLoc leaves location null.
        if (mLoc != null) {
            this.location = new NTGeoLocation(mLoc);
        }

        this.zoom = zoom;
        this.rotate = rotate;
        this.tilt = tilt;
        this.polar = polar;
    }


}
