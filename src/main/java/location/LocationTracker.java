package location;

import androidx.lifecycle.LiveData;

import h20.s_2;

public interface LocationTracker {

    void connect();

    /**
     * LiveData delivers this event to observers on the main thread, and only while they are
     * active.
     */
    LiveData<s_2> getUpdateEvent();

    void stop();

    void disconnect();

    void updatePosition(double latitude, double longitude);
}
