/*
 * Shared trigger constants for viewability levels 0, 0.5 and 1.0. Every AdTrackerSet adds them,
 * and PlayTimeListener compares against them.
 */
package app.adtracking;

import android.support.annotation.NonNull;

import ad.beacon.CreativeType;

public final class BeaconTriggers {
    @NonNull
    public static final CreativeType VIEWABLE_0 = new CreativeType(2, 2, 0L, 0.0);
    @NonNull
    public static final CreativeType VIEWABLE_50 = new CreativeType(2, 2, 0L, 0.5);
    @NonNull
    public static final CreativeType VIEWABLE_100 = new CreativeType(2, 2, 0L, 1.0);
}
