/*
 * Handles a failed fused location request by removing the callback from the fused client and
 * calling stopFusedUpdates on the session's provider, which clears both session references. If the
 * session was already cleared, it does nothing.
 */
package app.location3;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnFailureListener;

public final class LocationFailureHandler implements OnFailureListener {
    public final FusedLocationCallback callback;

    public LocationFailureHandler(FusedLocationCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onFailure(Exception e) {
        if (callback.session != null) {
            FusedLocationProviderClient client = callback.fusedClient;
            if (client != null) {
                client.removeLocationUpdates(callback);
            }
            ((LocationSession) callback.session).locationProvider.stopFusedUpdates();
        }
    }
}
