/*
 * Receives the single network fix requested in location mode 2 and forwards it to the provider's
 * GPS listener. There it reaches the event listener as a non-GPS fix, so it does not stop the
 * fallbacks. Forwarding stops once stopLocationUpdates has cleared the listener.
 */
package app.location3;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class NetworkLocationListener implements LocationListener {
    public final GpsLocationProvider provider;

    public NetworkLocationListener(GpsLocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Looked up on every fix under the read lock instead of being cached, so a stop takes
        // effect immediately.
        GpsLocationProvider.GpsLocationListener listener = provider.getGpsListener();
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {}

    @Override
    public final void onProviderEnabled(String provider) {}

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {}
}
