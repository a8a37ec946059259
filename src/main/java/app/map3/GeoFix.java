package app.map3;

import com.sysazo.components.common.location.NTGeoLocation;

import org.jetbrains.annotations.Nullable;

public final class GeoFix {

    public NTGeoLocation location;

    public float heading;

    public float tilt;

    public float ambient;

    public float diffuse;

    public GeoFix(@Nullable NTGeoLocation mLoc, float mHeading, float mTilt, float ambient, float diffuse) {
        if (mLoc != null) {
            // Stores a new NTGeoLocation built from mLoc, not mLoc itself. A null mLoc leaves
            // location null.
            this.location = new NTGeoLocation(mLoc);
        }

        this.heading = mHeading;
        this.tilt = mTilt;
        this.ambient = ambient;
        this.diffuse = diffuse;
    }


}
