/*
 * Takes fixes from the Play services fused location client and forwards each one to the owning
 * GpsLocationProvider's GPS listener. It stays inert until startFusedUpdates stores a
 * LocationSession in its session field, and stopFusedUpdates clears that field again. In location
 * mode 3 it also measures how far apart consecutive fixes are. If the fixes keep arriving under
 * two seconds apart, it stops fused updates and requests plain GPS updates on the session's
 * looper.
 */
package app.location3;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public final class FusedLocationCallback extends LocationCallback {

    public interface LocationTarget {
    }

    /**
     * Created once per provider and reused for every fused request, so the same callback object is
     * passed to both requestLocationUpdates and removeLocationUpdates.
     */
    public final FusedLocationProviderClient fusedClient;

    /**
     * Null whenever no fused request is active, and results arriving then are dropped; it is read
     * once into a local so that one call sees a consistent value.
     */
    public LocationTarget session;

    public FusedLocationCallback(Context context) {
        fusedClient = LocationServices.getFusedLocationProviderClient(context);
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        LocationTarget target = session;
        if (target == null) {
            return;
        }
        Location location = result.getLastLocation();
        LocationSession session = (LocationSession) target;
        
        // The gap is computed before forwarding because GpsLocationListener overwrites
        // lastLocation with this same fix, which would make the gap zero. If there is no earlier
        // fix, the gap stays 0.
        long timeDiff = 0;
        Location lastLoc = session.locationProvider.lastLocation;
        if (lastLoc != null) {
            timeDiff = location.getTime() - lastLoc.getTime();
        }

        GpsLocationProvider.GpsLocationListener listener = session.locationProvider.getGpsListener();
        if (listener != null) {
            listener.onLocationChanged(location);
        }

        GpsLocationProvider provider = session.locationProvider;
        if (provider.locationMode == 3) {
            // A gap of zero or of 2000 ms or more resets the count. For example, six fixes in a
            // row arriving 1000 ms apart push fixCount to 6, and 6 exceeds 5.
            boolean isFast = (0 < timeDiff && timeDiff < 2000);
            if (isFast) {
                provider.fixCount++;
            } else {
                provider.fixCount = 0;
            }
            
            // After more than five closely spaced fused fixes, switch over to plain GPS updates.
            if (5 < provider.fixCount) {
                provider.stopFusedUpdates();
                GpsLocationProvider nextProvider = session.locationProvider;
                nextProvider.fixCount = 0;
                // This request is the one startLocationUpdates skipped in mode 3 while a session
                // existed. It asks for updates with zero minimum time and distance on the
                // session's looper.
                nextProvider.locationManager.requestLocationUpdates("gps", 0, 0.0f, nextProvider.gpsListener, session.looper);
            }
            // Updated only in mode 3, where it is the reference point for the next gap.
            session.locationProvider.lastLocation = location;
        }
    }
}
