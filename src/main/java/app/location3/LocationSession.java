/*
 * Pairs a GpsLocationProvider with the looper its fused updates run on, so FusedLocationCallback
 * can later request GPS on that same looper.
 */
package app.location3;

import android.os.Looper;

public final class LocationSession implements FusedLocationCallback.LocationTarget {
    
    public final Looper looper;
    
    public final GpsLocationProvider locationProvider;

    public LocationSession(GpsLocationProvider provider, Looper looper) {
        locationProvider = provider;
        this.looper = looper;
    }
}
