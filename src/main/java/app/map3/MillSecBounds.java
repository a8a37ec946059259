/*
 * Bounds in millisecond units, read from two corner locations.
 */
package app.map3;

import com.sysazo.components.common.location.NTGeoLocation;

import org.jetbrains.annotations.NotNull;

public final class MillSecBounds {


    public final int latFrom;


    public final int latTo;


    public final int lonFrom;


    public final int lonTo;

    public MillSecBounds(@NotNull NTGeoLocation location, @NotNull NTGeoLocation location2) {
        // No ordering is enforced. Each From value comes from the first location and each To value
        // from the second, so From exceeds To if the corners are given the other way round.
        this.latFrom = location.getLatitudeMillSec();
        this.latTo = location2.getLatitudeMillSec();
        this.lonFrom = location.getLongitudeMillSec();
        this.lonTo = location2.getLongitudeMillSec();
    }


}
