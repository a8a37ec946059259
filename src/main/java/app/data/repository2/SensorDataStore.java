package app.data.repository2;

import app.settings2.RouteStateSource;

import coroutines.d0_2;
import coroutines.y;

public final class SensorDataStore {
    public final RouteStateSource sensorDataSource;
    public final y dispatcher;

    public SensorDataStore(RouteStateSource sensorDataSource, y dispatcher) {
        // Only sensorDataSource goes through d0_2.S; dispatcher is stored as given.
        d0_2.S(sensorDataSource, "sensorDataSource");
        this.sensorDataSource = sensorDataSource;
        this.dispatcher = dispatcher;
    }
}
