/*
 * Callbacks that receive satellite lists, fix state, start and stop events, and location snapshots
 * from the location layer.
 */
package app.location3;

import app.location4.LocationSnapshot;

import java.util.ArrayList;

public interface GpsEventListener {
    void onSatellitesChanged(ArrayList<GnssSatelliteInfo> satellites);
    
    void onFixChanged(boolean isFixed);
    
    void onStart();
    
    void onStop();
    
    void onLocationUpdated(LocationSnapshot location);
}
