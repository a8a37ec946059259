/*
 * Controls position tracking through connect, start and disconnect, takes position pushes, and
 * exposes a LiveData update signal.
 */
package location;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

public interface LocationTracker {

    void connect();

    LiveData<Unit> getUpdateEvent();

    void startTracking();

    void disconnect();

    void updatePosition(double latitude, double longitude);
}
