package app.repository3;

import coroutines.d0_2;
import coroutines.y;
import app.traffic3.PlaceRepository;

/**
 * Holds the data source and a dispatcher. Only the data source goes through the check; the
 * dispatcher is stored as given.
 */
public final class TrafficRepository {
    public final PlaceRepository dataSource;
    public final y dispatcher;

    public TrafficRepository(PlaceRepository dataSource, y dispatcher) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }
}
