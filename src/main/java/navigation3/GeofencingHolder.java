/*
 * Wraps a LocationTracker in one public final field, geofencingDataSource, which the constructor
 * sets once.
 */
package navigation3;

import location.LocationTracker;

public final class GeofencingHolder {

    public final LocationTracker geofencingDataSource;


    public GeofencingHolder(LocationTracker locationTracker) {
        this.geofencingDataSource = locationTracker;
    }

}
