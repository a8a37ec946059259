/*
 * A location paired with a heading and a bearing, all set from the constructor's arguments.
 */
package app.map3;

import com.sysazo.components.common.location.NTGeoLocation;

import org.jetbrains.annotations.NotNull;

public final class GeoOffset {

    /**
     * One shared instance, used only as the field's initial value before the constructor replaces
     * it.
     */
    public static final NTGeoLocation EMPTY = new NTGeoLocation();

    @NotNull public NTGeoLocation location = EMPTY;


    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative sentinel; the only
     * constructor overwrites it.
     */
    public float heading = Float.MIN_VALUE;


    public float bearing = Float.MIN_VALUE;



    public GeoOffset(@NotNull NTGeoLocation mLoc, float heading, float bearing) {

        // Stores a new NTGeoLocation built from mLoc rather than the caller's object.
        this.location = new NTGeoLocation(mLoc);
        this.heading = heading;
        this.bearing = bearing;

    }


}
