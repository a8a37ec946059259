/*
 * Wraps a GeofencingHolder and routes every call to its geofencing data source: position updates
 * and clears go in, and the source's update events come out as the state LiveData.
 */
package app.map2;

import androidx.lifecycle.LiveData;

import navigation3.GeofencingHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppStateHolder {
    public final GeofencingHolder repository;
    public final LiveData<Unit> state;

    public AppStateHolder(GeofencingHolder repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // The LiveData is fetched once here, so it stays tied to the data source the repository
        // held at construction.
        this.state = repository.geofencingDataSource.getUpdateEvent();
    }

    /**
     * Removes the geofence registered so far.
     */
    public final void clearGeofence() {
        this.repository.geofencingDataSource.connect();
    }

    /**
     * Registers a geofence around the given position, replacing the previous one.
     */
    public final void updateLocation(double latitude, double longitude) {
        this.repository.geofencingDataSource.updatePosition(latitude, longitude);
    }
}
