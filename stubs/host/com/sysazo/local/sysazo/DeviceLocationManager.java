package com.sysazo.local.sysazo;

import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The host's location hardware (robolectric.properties registers it): a device's GPS, and its network
 * provider when that is on, has a fix where the device stands (here by Tokyo Station), current
 * whenever it is read; Robolectric's own location manager has none until a test simulates one. A
 * fix that a test simulates takes its place, as Robolectric's manager keeps it.
 */
@Implements(LocationManager.class)
public class DeviceLocationManager extends ShadowLocationManager {
    public static final double LATITUDE = 35.681236;
    public static final double LONGITUDE = 139.767125;

    @Implementation
    @Override
    protected Location getLastKnownLocation(String provider) {
        Location simulated = super.getLastKnownLocation(provider);
        boolean receives = LocationManager.GPS_PROVIDER.equals(provider) || LocationManager.NETWORK_PROVIDER.equals(provider);
        if (simulated != null || !receives || !isProviderEnabled(provider)) return simulated;
        Location fix = new Location(provider);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        fix.setAccuracy(LocationManager.GPS_PROVIDER.equals(provider) ? 10f : 100f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }
}
