/*
 * Holds traffic map state, with calls to load it, load a cached copy, refresh it, replace it with
 * given data, or clear it.
 */
package app.traffic4;

import app.traffic.config.TrafficMapData;

public interface TrafficMapStore {
    Object loadCachedState();

    void clearState();

    Object refresh();

    void setState(TrafficMapData trafficMapData);

    Object loadState();
}
